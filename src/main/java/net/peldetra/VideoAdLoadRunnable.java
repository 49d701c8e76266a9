package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

class VideoAdLoadRunnable implements Runnable {

    final VideoAdLoadTask task;

    VideoAdLoadRunnable(VideoAdLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Shows only when isReadyToShow is true; otherwise the run does nothing.
        if (SomaMopubVideoAdapter.getVideoAd(this.task.adapter).isReadyToShow()) {
            SomaMopubVideoAdapter.getVideoAd(this.task.adapter).show();
        }
    }
}
