/*
 * Blocks its thread while toggling the flash on and off for intervalMs each, and checks whether to
 * stop after every off phase. At least one cycle therefore runs, and the task ends with the flash
 * off. It stops once more than timeoutMs has passed since start, or, when timeoutMs is 0, once the
 * service reports off-hook.
 */
package net.peldetra;

import com.melrinor.flashlight.service.CallService;

public class FlashBlinkTask implements Runnable {
    final CallService service;
    final int intervalMs;
    final int timeoutMs;

    public FlashBlinkTask(CallService callService, int intervalMs, int timeoutMs) {
        this.service = callService;
        this.intervalMs = intervalMs;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void run() {
        CallService.setBlinkStartTime(this.service, System.currentTimeMillis());
        boolean done = true;
        boolean keepBlinking = true;
        while (keepBlinking) {
            FlashController.getInstance().turnOn();
            try {
                Thread.sleep(this.intervalMs);
            } catch (Exception e) {
            }

            FlashController.getInstance().turnOff();
            try {
                Thread.sleep(this.intervalMs);
            } catch (Exception e) {
            }

            // Without a timeout, blinking stops once the call goes off-hook
            if (this.timeoutMs != 0) {
                // Example: a 250 ms interval with a 5000 ms timeout checks every 500 ms. At 5000
                // ms the test is not yet greater, so the task stops after the 11th cycle, near
                // 5500 ms.
                done = System.currentTimeMillis() - CallService.getBlinkStartTime(this.service) > this.timeoutMs;
            } else {
                done = CallService.isOffHook(this.service);
            }
            keepBlinking = !done;
        }
    }
}
