/*
 * Ripple-tap handler for AdditionalSettingActivity; each completed ripple asks the AdUtils
 * instance for that activity to show an ad.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.AdditionalSettingActivity;
import com.melrinor.flashlight.view.RippleView;

public class AdRippleListener implements RippleTapListener
{

	public AdRippleListener(AdditionalSettingActivity additionalsettingactivity)
	{
		activity = additionalsettingactivity;
	}

	public void onRippleTap(RippleView rippleview)
	{
		// Tapping the ripple shows an ad through AdUtils, using the activity as both context and
		// host.
		AdUtils.getInstance(activity).showAd(activity);
	}

	/**
	 * The screen whose ripple this handles; it is set once, in the constructor.
	 */
	final AdditionalSettingActivity activity;
}
