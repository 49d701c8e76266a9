/*
 * Handles taps on the lock-screen-only row of the additional settings screen. OptionStore holds
 * the value, and AdditionalSettingActivity exposes the switch icon through a static getter.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.AdditionalSettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class LockScreenOnlyToggleListener implements RippleTapListener
{

	public LockScreenOnlyToggleListener(AdditionalSettingActivity additionalsettingactivity)
	{
		activity = additionalsettingactivity;
	}

	/**
	 * Flips the stored lock-screen-only option and then sets the switch icon to the new value, so the
	 * icon matches what was just stored.
	 */
	public void onRippleTap(RippleView rippleview)
	{
		// The stored value is read again on every tap. The drawable comes from the branch taken,
		// so starting from true always ends on the off image, and starting from false ends on the
		// on image.
		if(OptionStore.getInstance().isLockScreenOnly())
		{
			OptionStore.getInstance().setLockScreenOnly(false);
			AdditionalSettingActivity.getLockScreenOnlyIcon(activity).setImageResource(R.drawable.navigation_icon_switch_off);
		} else
		{
			OptionStore.getInstance().setLockScreenOnly(true);
			AdditionalSettingActivity.getLockScreenOnlyIcon(activity).setImageResource(R.drawable.navigation_icon_switch_on);
		}
	}

	final AdditionalSettingActivity activity;
}
