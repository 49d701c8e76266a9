/*
 * Runnable that calls flush on the given tracker each time it runs.
 */
package net.peldetra;

import com.rs.Tracker;

public class FlushTask implements Runnable {

    final Tracker tracker;

    public FlushTask(Tracker tracker){
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.flush();
    }
}
