/*
 * Delayed runnable that hands the call-idle event to CallService's static hook, using the service
 * instance held by the receiver that scheduled it.
 */
package net.peldetra;

import com.melrinor.flashlight.service.CallService;

class CallIdleTask implements Runnable {
    final CallStateReceiver receiver;

    CallIdleTask(CallStateReceiver callStateReceiver) {
        this.receiver = callStateReceiver;
    }

    /**
     * Runs 1 s after an idle broadcast that came at least 2 s after the last ring.
     */
    @Override
    public void run() {
        CallService.onCallIdle(this.receiver.service);
    }
}
