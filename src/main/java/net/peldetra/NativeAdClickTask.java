/*
 * Carries out a click on a native ad view for its adapter. The adapter notifies that it was
 * clicked, its click handler opens the destination URL from that view, the tracker records the
 * click, and a debug entry is logged.
 */
package net.peldetra;

import android.view.View;

import com.smaato.soma.mopubcustomevent.SomaMopubNativeCustomEvent;

class NativeAdClickTask extends DeferredTask<Void> {

    final NativeAdAdapter owner;
    final View view;

    NativeAdClickTask(NativeAdAdapter owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public Void execute() {
        this.owner.notifyClicked();
        this.owner.clickHandler.openClickDestinationUrl(this.owner.getClickDestinationUrl(), view);
        this.owner.tracker.trackClick(view);
        Logger.log(new LogEvent(SomaMopubNativeCustomEvent.getLogTag(), "Smaato Native Ad clicked", 1, LogLevel.DEBUG));
        return null;
    }
}
