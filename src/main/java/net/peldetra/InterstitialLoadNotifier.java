/*
 * Runnable that reports a loaded interstitial to the listener of the adapter held by its
 * InterstitialLoadTask, on whichever thread runs it.
 */
package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

class InterstitialLoadNotifier implements Runnable {

    final InterstitialLoadTask task;

    InterstitialLoadNotifier(InterstitialLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Forwards onInterstitialLoaded to getInterstitialListener(adapter) with no state check.
        SomaMopubVideoAdapter.getInterstitialListener(this.task.adapter).onInterstitialLoaded();
    }
}
