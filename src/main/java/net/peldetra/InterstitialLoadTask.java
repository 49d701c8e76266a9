/*
 * Holds a SomaMopubVideoAdapter. Running this task gives the adapter's handler an
 * InterstitialLoadNotifier built with this task as its argument, and returns null.
 */
package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

public class InterstitialLoadTask extends DeferredTask<Void> {

    final SomaMopubVideoAdapter adapter;

    public InterstitialLoadTask(SomaMopubVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Void execute() {
        // Defers the loaded notification to InterstitialLoadNotifier through post.
        SomaMopubVideoAdapter.getHandler(adapter).post(new InterstitialLoadNotifier(this));
        return null;
    }
}
