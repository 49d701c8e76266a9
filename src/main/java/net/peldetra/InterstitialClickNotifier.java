/*
 * Runnable that tells the interstitial listener of the adapter held by its InterstitialClickTask
 * that the ad was clicked. Because it is a Runnable, the report can be posted to another thread.
 */
package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

class InterstitialClickNotifier implements Runnable {

    final InterstitialClickTask task;

    InterstitialClickNotifier(InterstitialClickTask interstitialClickTask) {
        this.task = interstitialClickTask;
    }

    @Override
    public void run() {
        // Forwards onInterstitialClicked to getInterstitialListener(adapter) with no state check.
        SomaMopubVideoAdapter.getInterstitialListener(this.task.adapter).onInterstitialClicked();
    }
}
