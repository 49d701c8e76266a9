package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.MainActivity;

class MainShowFlashRunnable implements Runnable {
	
	MainShowFlashRunnable(MainCheckTask maincheckTask){
		task = maincheckTask;
	}

	/**
	 * Runs after a successful probe while the torch is on. Shows the white icon and sets the
	 * vibrate flag.
	 */
	public void run()
	{
		MainActivity.getPowerIcon(task.activity).setImageResource(R.drawable.flashicon_white);
		AppSettings.getInstance().setVibrateEnabled(true);
	}

	final MainCheckTask task;
}
