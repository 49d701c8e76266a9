/*
 * Runnable that reports a dismissed interstitial to the listener of the adapter held by its
 * InterstitialDismissTask, on whatever thread runs it.
 */
package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

class InterstitialDismissNotifier implements Runnable {

    final InterstitialDismissTask task;

    InterstitialDismissNotifier(InterstitialDismissTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Forwards onInterstitialDismissed to getInterstitialListener(adapter) with no state check.
        SomaMopubVideoAdapter.getInterstitialListener(this.task.adapter).onInterstitialDismissed();
    }
}
