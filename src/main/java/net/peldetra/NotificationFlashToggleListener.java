/*
 * Handles a ripple tap on the notification flash row of the additional settings screen by toggling
 * that option in OptionStore.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.AdditionalSettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class NotificationFlashToggleListener implements RippleTapListener
{

	public NotificationFlashToggleListener(AdditionalSettingActivity additionalsettingactivity)
	{
		activity = additionalsettingactivity;
	}

	/**
	 * Flips the stored notification flash option and updates its switch icon in the same tap so the
	 * two stay in step.
	 */
	public void onRippleTap(RippleView rippleview)
	{
		// The stored value picks the branch, so each tap writes its opposite, and the icon is
		// fetched from the activity only after the write.
		if(OptionStore.getInstance().isNotificationFlashEnabled())
		{
			OptionStore.getInstance().setNotificationFlashEnabled(false);
			AdditionalSettingActivity.getNotificationFlashIcon(activity).setImageResource(R.drawable.navigation_icon_switch_off);
		} else
		{
			OptionStore.getInstance().setNotificationFlashEnabled(true);
			AdditionalSettingActivity.getNotificationFlashIcon(activity).setImageResource(R.drawable.navigation_icon_switch_on);
		}
	}

	/**
	 * The screen whose notification flash icon is updated; it is set once in the constructor.
	 */
	final AdditionalSettingActivity activity;
}
