/*
 * Runnable that keeps a tracker reference and does nothing when run.
 */
package net.peldetra;

import com.rs.Tracker;

public class StubTask implements Runnable {
    
    final Tracker tracker;
    
    public StubTask(Tracker tracker){
        this.tracker = tracker;
    }

    @Override
    public void run() {
        /** Nothing to do at present */
    }
}
