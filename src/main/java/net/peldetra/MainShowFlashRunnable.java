package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.MainActivity;

class MainShowFlashRunnable implements Runnable {
	
	MainShowFlashRunnable(MainCheckTask maincheckTask){
		task = maincheckTask;
	}

	/**
	 * Runs after a successful probe while the torch is on. Shows the white icon and sets the
	 * torch-on flag.
	 */
	public void run()
	{
		MainActivity.getPowerIcon(task.activity).setImageResource(R.drawable.flashicon_white);
		AppSettings.getInstance().setTorchOn(true);
	}

	final MainCheckTask task;
}
