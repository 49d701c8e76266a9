package net.peldetra;

import com.melrinor.flashlight.activity.MainActivity;

class MainFallbackRunnable implements Runnable {

	MainFallbackRunnable(MainCheckTask maincheckTask){
		task = maincheckTask;
	}

	/**
	 * Turning off itself failed. The handling is the same as MainFinishRunnable.
	 */
	public void run()
	{
		MainActivity.showNoFlashToastFor(task.activity);
		if(task.flashOn)
			MainActivity.dismissOverlay(task.activity);
	}

	final MainCheckTask task;
}
