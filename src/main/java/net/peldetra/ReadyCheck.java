/*
 * Checker whose check flushes the tracker and always returns false.
 */
package net.peldetra;

import com.rs.Tracker;

public class ReadyCheck implements Checker {

    final Tracker tracker;

    public ReadyCheck(Tracker tracker){
        this.tracker = tracker;
    }

    @Override
    public boolean check() {
        tracker.flush();
        return false;
    }
}
