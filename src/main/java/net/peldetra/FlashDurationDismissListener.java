/*
 * Callback given to the flash duration dialog. When the dialog closes, it asks the held
 * LedSettingActivity to redraw its state through the static refreshState hook.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.LedSettingActivity;

public class FlashDurationDismissListener implements FlashDurationCallback{

	public FlashDurationDismissListener(LedSettingActivity ledsettingactivity){
		activity = ledsettingactivity;
	}

	/**
	 * When this dialog is dismissed, the settings screen reloads its state.
	 */
	public void onDismissed(){
		LedSettingActivity.refreshState(activity);
	}

	final LedSettingActivity activity;

	
	
}
