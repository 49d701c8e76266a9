/*
 * Tests the flash by turning it off and then on, then posts a runnable to the power icon's thread
 * to show the result.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.MainActivity;

// 执行一些检测
public class MainCheckTask implements Runnable{

	public MainCheckTask(MainActivity mainactivity, boolean flashOn){
		activity = mainactivity;
		this.flashOn = flashOn;
	}

	public void run(){
		
		PlaceholderUtils.spinRandom();
		
		// If both steps succeed, the torch icon is shown. If turnOn fails or turnOff fails, each
		// case posts its own failure runnable.
		if (FlashController.getInstance().turnOff()){
			if (FlashController.getInstance().turnOn()){
		            MainActivity.getPowerIcon(activity).post(new MainShowFlashRunnable(this));
		            return;
			}
			else{
				PlaceholderUtils.spinRandom();
				MainActivity.getPowerIcon(activity).post(new MainTurnOnFailedRunnable(this)); 
			}
		}
		else{
			PlaceholderUtils.spinRandom();
			MainActivity.getPowerIcon(activity).post(new MainFallbackRunnable(this));
		}
		
	}

	final MainActivity activity;
	final boolean flashOn;
}
