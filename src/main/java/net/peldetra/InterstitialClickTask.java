/*
 * Holds a SomaMopubVideoAdapter. Running this task gives the adapter's handler an
 * InterstitialClickNotifier built with this task as its argument, and returns null.
 */
package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

public class InterstitialClickTask extends DeferredTask<Void> {

    final SomaMopubVideoAdapter adapter;

    public InterstitialClickTask(SomaMopubVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Void execute() {
        // Defers the clicked notification to InterstitialClickNotifier through post.
        SomaMopubVideoAdapter.getHandler(adapter).post(new InterstitialClickNotifier(this));
        return null;
    }
}
