/*
 * A DeferredTask whose execute posts a VideoAdShowIfReady and returns null at once, so the caller
 * never waits for the ad; showing runs later on the thread of the adapter's handler.
 */
package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

public class VideoAdShowTask extends DeferredTask<Void> {

    final SomaMopubVideoAdapter adapter;

    public VideoAdShowTask(SomaMopubVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Void execute() {
        // The ready check and show happen in the posted VideoAdShowIfReady, not here.
        SomaMopubVideoAdapter.getHandler(adapter).post(new VideoAdShowIfReady(this));
        return null;
    }
}
