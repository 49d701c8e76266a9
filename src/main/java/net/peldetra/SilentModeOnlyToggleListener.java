/*
 * Handles a ripple tap on the silent-mode-only row of the additional settings screen by toggling
 * that option in OptionStore.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.AdditionalSettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class SilentModeOnlyToggleListener implements RippleTapListener
{

	public SilentModeOnlyToggleListener(AdditionalSettingActivity additionalsettingactivity)
	{
		activity = additionalsettingactivity;
	}

	/**
	 * Flips the stored silent-mode-only option and then shows the on or off icon for the value just
	 * saved.
	 */
	public void onRippleTap(RippleView rippleview)
	{
		// The stored value read here picks the branch, so the new value is always its opposite.
		if(OptionStore.getInstance().isSilentModeOnly())
		{
			OptionStore.getInstance().setSilentModeOnly(false);
			AdditionalSettingActivity.getSilentModeOnlyIcon(activity).setImageResource(R.drawable.navigation_icon_switch_off);
		} else
		{
			OptionStore.getInstance().setSilentModeOnly(true);
			AdditionalSettingActivity.getSilentModeOnlyIcon(activity).setImageResource(R.drawable.navigation_icon_switch_on);
		}
	}

	/**
	 * The screen that owns the silent-mode-only icon; it is set once in the constructor.
	 */
	final AdditionalSettingActivity activity;
}
