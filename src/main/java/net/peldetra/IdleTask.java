/*
 * Runnable that keeps a tracker reference but does nothing when run, so posting it has no effect.
 */
package net.peldetra;

import com.rs.Tracker;

public class IdleTask implements Runnable {

    final Tracker tracker;

    public IdleTask(Tracker tracker){
        this.tracker = tracker;
    }

    @Override
    public void run() {
    }
}
