/*
 * Blinks the flash three times, 200 ms on and 200 ms off each time, blocking the thread that runs
 * it.
 */
package net.peldetra;

import com.melrinor.flashlight.NotificationService;

public class StrobeTask implements Runnable {

	final NotificationService service;
	
	public StrobeTask(NotificationService service){
		this.service = service;
	}
	
	@Override
	public void run() {
		
		// i takes 0, 1 and 2, so the three blinks last about 1.2 s in all.
		for (int i=0;i<=2;i++){
			
			FlashController.getInstance().turnOn();
			
			try{
				Thread.sleep(200);
			}
			catch (Exception e){}
			
			FlashController.getInstance().turnOff();
			
			try{
				Thread.sleep(200);
			}
			catch (Exception e){}
			
		}
		
	}
	
}
