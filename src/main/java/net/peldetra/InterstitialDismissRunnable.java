package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

class InterstitialDismissRunnable implements Runnable {

    final InterstitialDismissTask task;

    InterstitialDismissRunnable(InterstitialDismissTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Forwards onInterstitialDismissed to getInterstitialListener(adapter) with no state check.
        SomaMopubVideoAdapter.getInterstitialListener(this.task.adapter).onInterstitialDismissed();
    }
}
