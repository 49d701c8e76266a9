/*
 * Moves intent handling onto one thread. A sender puts the Intent in a Message's obj and sends it
 * here, and the tracker fixed at construction gets each Intent later, in the looper's queue order,
 * on the looper's thread.
 */
package net.peldetra;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rs.Tracker;

/**
 * Passes each message to the tracker on the given looper's thread. msg.obj must be an Intent, or
 * the cast throws.
 */
public final class TrackerIntentHandler extends Handler {
    
    final Tracker tracker;
    
    public TrackerIntentHandler(Tracker tracker, Looper looper){
        super(looper);
        this.tracker = tracker;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent = (Intent)msg.obj;
        tracker.handleIntent(intent);     
    }
}
