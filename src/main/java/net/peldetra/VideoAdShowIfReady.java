/*
 * Posted by VideoAdShowTask to the adapter's handler. It reaches the video ad through the task's
 * adapter, fetching it once for the ready check and again to show it.
 */
package net.peldetra;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

class VideoAdShowIfReady implements Runnable {

    final VideoAdShowTask task;

    VideoAdShowIfReady(VideoAdShowTask task) {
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
