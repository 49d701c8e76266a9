package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

class InterstitialLoadRunnable implements Runnable {

    final InterstitialLoadTask task;

    InterstitialLoadRunnable(InterstitialLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Forwards onInterstitialLoaded to getInterstitialListener(adapter) with no state check.
        SomaMopubVideoAdapter.getInterstitialListener(this.task.adapter).onInterstitialLoaded();
    }
}
