package net.peldetra;

import com.melrinor.flashlight.activity.MainActivity;

class MainFallbackRunnable implements Runnable {

	MainFallbackRunnable(MainCheckTask maincheckTask){
		task = maincheckTask;
	}

	/**
	 * Turning off itself failed. The handling is the same as MainTurnOnFailedRunnable.
	 */
	public void run()
	{
		MainActivity.runShowNoFlashToast(task.activity);
		if(task.flashOn)
			MainActivity.runHideOverlay(task.activity);
	}

	final MainCheckTask task;
}
