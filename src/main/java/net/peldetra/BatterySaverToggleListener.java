/*
 * Handles taps on the battery saver row of the additional settings screen. OptionStore holds the
 * value, and AdditionalSettingActivity exposes the switch icon through a static getter.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.AdditionalSettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class BatterySaverToggleListener implements RippleTapListener
{

	public BatterySaverToggleListener(AdditionalSettingActivity additionalsettingactivity)
	{
		activity = additionalsettingactivity;
	}

	/**
	 * Flips the stored battery saver option and then sets the call switch icon to on or off to match
	 * the new value.
	 */
	public void onRippleTap(RippleView rippleview)
	{
		// The stored value is read again on every tap. The drawable comes from the branch taken,
		// so a tap that starts from true always ends on the off image, and one that starts from
		// false ends on the on image.
		if(OptionStore.getInstance().isBatterySaverEnabled())
		{
			OptionStore.getInstance().setBatterySaverEnabled(false);
			AdditionalSettingActivity.getBatterySaverIcon(activity).setImageResource(R.drawable.navigation_icon_switch_off);
		} else
		{
			OptionStore.getInstance().setBatterySaverEnabled(true);
			AdditionalSettingActivity.getBatterySaverIcon(activity).setImageResource(R.drawable.navigation_icon_switch_on);
		}
	}

	final AdditionalSettingActivity activity;
}
