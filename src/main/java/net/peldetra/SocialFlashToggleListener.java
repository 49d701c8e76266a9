/*
 * Handles a ripple tap on the social-app flash row of the additional settings screen by toggling
 * that option in OptionStore.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.AdditionalSettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class SocialFlashToggleListener implements RippleTapListener
{

	public SocialFlashToggleListener(AdditionalSettingActivity additionalsettingactivity)
	{
		activity = additionalsettingactivity;
	}

	/**
	 * Flips the stored social-app flash option and swaps the switch icon to match. The store is
	 * written before the icon changes.
	 */
	public void onRippleTap(RippleView rippleview)
	{
		// The stored value read here picks the branch, so each tap writes its opposite.
		if(OptionStore.getInstance().isSocialFlashEnabled())
		{
			OptionStore.getInstance().setSocialFlashEnabled(false);
			AdditionalSettingActivity.getSocialFlashIcon(activity).setImageResource(R.drawable.navigation_icon_switch_off);
		} else
		{
			OptionStore.getInstance().setSocialFlashEnabled(true);
			AdditionalSettingActivity.getSocialFlashIcon(activity).setImageResource(R.drawable.navigation_icon_switch_on);
		}
	}

	/**
	 * The screen that owns the social-app flash icon; it is set once in the constructor.
	 */
	final AdditionalSettingActivity activity;
}
