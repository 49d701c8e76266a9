package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

public class InterstitialLoadTask extends DeferredTask<Void> {

    final SomaMopubVideoAdapter adapter;

    public InterstitialLoadTask(SomaMopubVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Void execute() {
        // Defers the loaded notification to InterstitialLoadRunnable through post.
        SomaMopubVideoAdapter.getHandler(adapter).post(new InterstitialLoadRunnable(this));
        return null;
    }
}
