/*
 * Bridges the battery cut-off dialog's close back to the settings screen: the LedSettingActivity
 * held since construction is refreshed through its static refreshState hook.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.LedSettingActivity;

public class BatteryCutoffDismissListener implements BatteryCutoffCallback
{

	public BatteryCutoffDismissListener(LedSettingActivity ledsettingactivity)
	{
		activity = ledsettingactivity;
	}

	/**
	 * Closing this dialog makes the settings screen redraw from stored values.
	 */
	public void onDismissed()
	{
		LedSettingActivity.refreshState(activity);
	}

	final LedSettingActivity activity;
}
