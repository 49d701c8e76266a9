/*
 * Detaches a view from a native ad adapter. The tracker stops tracking it, the container removes
 * it, and its click listener is cleared.
 */
package net.peldetra;

import android.view.View;

class NativeAdRemoveViewTask extends DeferredTask<Void> {

    final NativeAdAdapter owner;
    final View view;

    NativeAdRemoveViewTask(NativeAdAdapter owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public Void execute() {
        this.owner.tracker.untrackView(view);
        this.owner.container.removeView(view);
        this.owner.clickHandler.clearOnClickListener(view);
        return null;
    }
}
