/*
 * Runnable that hands its PendingAction's target to ActionDispatcher.dispatch, reading the target
 * when run.
 */
package net.peldetra;

import com.ActionDispatcher;

class DelayedTaskRunnable
        implements Runnable {
    DelayedTaskRunnable(PendingAction host) {
        owner = host;
    }

    @Override
    public void run() {
        ActionDispatcher.dispatch(this.owner.target);
    }

    private final PendingAction owner;
}
