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
		MainActivity.showNoFlashToastFor(task.activity);
		if(task.flashOn)
			MainActivity.dismissOverlay(task.activity);
	}

	final MainCheckTask task;
}
