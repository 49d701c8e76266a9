/*
 * Runnable that reports a failed interstitial to the listener of the adapter held by its
 * InterstitialFailTask. The report is delivered on whichever thread runs it.
 */
package net.peldetra;

import com.mopub.mobileads.MoPubErrorCode;
import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

class InterstitialFailNotifier implements Runnable {

    final InterstitialFailTask task;

    InterstitialFailNotifier(InterstitialFailTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Every failure is reported as NO_FILL; no specific error reaches this runnable.
        SomaMopubVideoAdapter.getInterstitialListener(this.task.adapter).onInterstitialFailed(MoPubErrorCode.NO_FILL);
    }
}
