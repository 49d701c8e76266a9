/*
 * Runnable that reports a shown interstitial to the listener of the adapter held by its
 * InterstitialShowTask, on whichever thread runs it.
 */
package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

class InterstitialShowNotifier implements Runnable {

    final InterstitialShowTask task;

    InterstitialShowNotifier(InterstitialShowTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Forwards onInterstitialShown to getInterstitialListener(adapter) with no state check.
        SomaMopubVideoAdapter.getInterstitialListener(this.task.adapter).onInterstitialShown();
    }
}
