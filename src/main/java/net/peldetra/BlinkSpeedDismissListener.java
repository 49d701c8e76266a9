/*
 * Callback given to the blink speed dialog. When the dialog closes, it asks the held
 * LedSettingActivity to redraw through the static refreshState hook.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.LedSettingActivity;

public class BlinkSpeedDismissListener implements BlinkSpeedCallback{

	public BlinkSpeedDismissListener(LedSettingActivity ledsettingactivity){
		activity = ledsettingactivity;
	}

	/**
	 * On dismissal the LED settings screen refreshes its shown state.
	 */
	public void onDismissed(){
		LedSettingActivity.refreshState(activity);
	}

	final LedSettingActivity activity;
	
}
