/*
 * Timeout for an ad request: if no ad has loaded when it runs, it aborts the request, stops the
 * animation and hides the popup.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;

public class DeferredHideTask implements Runnable {
    final MainActivity activity;

    public DeferredHideTask(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        if(!MainActivity.isAdLoaded(this.activity)) {
            // AdLoadListener.onAdLoaded checks this flag and returns early.
            MainActivity.setRequestAborted(this.activity, true);
            MainActivity.getLottie(this.activity).cancelAnimation();
            PlaceholderUtils.cycleAll();
            MainActivity.getPopupLayout(this.activity).setVisibility(View.GONE);
        }
    }
}
