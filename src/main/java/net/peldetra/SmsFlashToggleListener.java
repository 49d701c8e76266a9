/*
 * Handles a ripple tap on the SMS flash row of the additional settings screen by toggling that
 * option in OptionStore.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.AdditionalSettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class SmsFlashToggleListener implements RippleTapListener
{

	public SmsFlashToggleListener(AdditionalSettingActivity additionalsettingactivity)
	{
		activity = additionalsettingactivity;
	}

	/**
	 * Flips the stored SMS option and then sets the SMS switch icon to the state that was just
	 * written.
	 */
	public void onRippleTap(RippleView rippleview)
	{
		// The stored value read here picks the branch, so each tap writes its opposite.
		if(OptionStore.getInstance().isSmsFlashEnabled())
		{
			OptionStore.getInstance().setSmsFlashEnabled(false);
			AdditionalSettingActivity.getSmsFlashIcon(activity).setImageResource(R.drawable.navigation_icon_switch_off);
		} else
		{
			OptionStore.getInstance().setSmsFlashEnabled(true);
			AdditionalSettingActivity.getSmsFlashIcon(activity).setImageResource(R.drawable.navigation_icon_switch_on);
		}
	}

	/**
	 * The screen that owns the SMS flash icon; it is set once in the constructor.
	 */
	final AdditionalSettingActivity activity;
}
