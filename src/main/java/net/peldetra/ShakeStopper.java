/*
 * When run, sets ShakeService's static running flag to false, whichever service instance this was
 * built with.
 */
package net.peldetra;

import com.melrinor.flashlight.service.ShakeService;

public class ShakeStopper implements Runnable {
    final ShakeService service;

    public ShakeStopper(ShakeService shakeService) {
        this.service = shakeService;
    }

    @Override
    public void run() {
        ShakeService.setRunning(false);
    }
}
