/*
 * Receives the outcome of one ad request and drives the loading popup. Failure and error stop the
 * Lottie animation and hide the popup, while success schedules an AdShowTask on the activity's
 * handler. startTime must be when the request began, since the show delay is counted from it.
 */
package net.peldetra;

import android.view.View;
import android.view.ViewGroup;

import com.melrinor.flashlight.activity.MainActivity;

public class AdLoadListener extends AdLoadCallbackBase<AdObject> {
    final MainActivity activity;
    final ViewGroup container;
    final long startTime;
    final String tag;

    public AdLoadListener(MainActivity activity, long startTime, ViewGroup container, String tag) {
        super();
        this.activity = activity;
        this.startTime = startTime;
        this.container = container;
        this.tag = tag;
    }

    @Override
    public void onAdFailed(AdObject ad) {
        super.onAdFailed(ad);
        PlaceholderUtils.cycleAll();
        MainActivity.getLottie(this.activity).cancelAnimation();
        MainActivity.getPopupLayout(this.activity).setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(AdObject ad) {
        // DeferredHideTask sets this flag when its timeout passes with no ad loaded, so a late ad
        // is dropped and adLoaded stays unset.
        if(MainActivity.isRequestAborted(this.activity)) {
            return;
        }

        MainActivity.setAdLoaded(this.activity, true);
        long now = System.currentTimeMillis();
        PlaceholderUtils.cycleAll();
        // Example: an ad loaded 1500 ms after startTime is shown 2500 ms later; past 4000 ms the
        // delay is negative and Handler treats it as zero.
        long elapsed = now - this.startTime;
        // Keep the loading animation on screen for at least four seconds in total.
        MainActivity.getHandler(this.activity).postDelayed(new AdShowTask(this, ad), 4000 - elapsed);
    }

    @Override
    public void onAdError(AdObject ad, int code, String message, Object extra) {
        super.onAdError(ad, code, message, extra);
        MainActivity.setAdLoaded(this.activity, false);
        MainActivity.getLottie(this.activity).cancelAnimation();
        MainActivity.getPopupLayout(this.activity).setVisibility(View.GONE);
    }
}
