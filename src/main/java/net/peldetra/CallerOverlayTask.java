/*
 * Delayed runnable that reads the incoming number stored by CallService and asks the
 * OverlayManager singleton to show the caller overlay for it.
 */
package net.peldetra;

import com.melrinor.flashlight.service.CallService;

class CallerOverlayTask implements Runnable {
    final CallStateReceiver receiver;

    CallerOverlayTask(CallStateReceiver callStateReceiver) {
        this.receiver = callStateReceiver;
    }

    /**
     * Runs 1 s after ringing starts and shows the overlay for the stored incoming number.
     */
    @Override
    public void run() {
        // The number is read when the task runs, not when it was scheduled.
        OverlayManager.getInstance().show(CallService.getIncomingNumber(this.receiver.service));
    }
}
