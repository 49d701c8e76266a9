/*
 * Marks the owner as viewed and its impression as fired only if the given view is visible. The
 * debug line is logged on every run, visible or not.
 */
package net.peldetra;

import android.view.View;

class ViewedImpressionTask extends DeferredTask<Void> {

    final SmaatoNativeAd owner;
    final View view;

    ViewedImpressionTask(SmaatoNativeAd owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public Void execute() {
        if (owner.isViewVisible(view)) {
            owner.markViewed();
            SmaatoNativeAd.setImpressionFired(owner, true);
        }
        Logger.log(new LogEvent("NATIVE", "fireViewedImpression called from Smaato SDK", 1, LogLevel.DEBUG));
        return null;
    }
}
