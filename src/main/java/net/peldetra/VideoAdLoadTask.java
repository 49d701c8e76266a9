package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

public class VideoAdLoadTask extends DeferredTask<Void> {

    final SomaMopubVideoAdapter adapter;

    public VideoAdLoadTask(SomaMopubVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Void execute() {
        // The ready check and show happen in the posted VideoAdLoadRunnable, not here.
        SomaMopubVideoAdapter.getHandler(adapter).post(new VideoAdLoadRunnable(this));
        return null;
    }
}
