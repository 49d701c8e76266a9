package net.peldetra;

import com.melrinor.flashlight.activity.MainActivity;

class MainFinishRunnable implements Runnable {

	MainFinishRunnable(MainCheckTask maincheckTask){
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
