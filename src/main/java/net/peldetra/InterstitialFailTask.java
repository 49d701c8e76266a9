/*
 * Holds a SomaMopubVideoAdapter. Running this task gives the adapter's handler an
 * InterstitialFailNotifier built with this task as its argument, and returns null.
 */
package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

public class InterstitialFailTask extends DeferredTask<Void> {

    final SomaMopubVideoAdapter adapter;

    public InterstitialFailTask(SomaMopubVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Void execute() {
        // Defers the failure notification to InterstitialFailNotifier through post.
        SomaMopubVideoAdapter.getHandler(adapter).post(new InterstitialFailNotifier(this));
        return null;
    }
}
