package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

class InterstitialClickRunnable implements Runnable {

    final InterstitialClickTask task;

    InterstitialClickRunnable(InterstitialClickTask interstitialClickTask) {
        this.task = interstitialClickTask;
    }

    @Override
    public void run() {
        // Forwards onInterstitialClicked to t(adapter) with no state check.
        SomaMopubVideoAdapter.t(this.task.adapter).onInterstitialClicked();
    }
}
