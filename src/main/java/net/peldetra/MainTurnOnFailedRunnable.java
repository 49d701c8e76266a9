/*
 * Shows the no-flash toast for a failed turn-on, reading the activity and flashOn from the
 * MainCheckTask it was built with at the moment it runs.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.MainActivity;

class MainTurnOnFailedRunnable implements Runnable {

	MainTurnOnFailedRunnable(MainCheckTask maincheckTask){
		task = maincheckTask;
	}

	/**
	 * Turning on failed after off succeeded. The overlay is dismissed only when flashOn.
	 */
	public void run()
	{
		MainActivity.runShowNoFlashToast(task.activity);
		if(task.flashOn)
			MainActivity.runHideOverlay(task.activity);
	}

	final MainCheckTask task;
}
