/*
 * Attaches one view to a native ad adapter in three steps. The container adds it, the tracker
 * starts tracking it, and the owner becomes its click listener.
 */
package net.peldetra;

import android.view.View;

class NativeAdAddViewTask extends DeferredTask<Void> {

    final NativeAdAdapter owner;
    final View view;

    NativeAdAddViewTask(NativeAdAdapter owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public Void execute() {
        owner.container.addView(view, owner);
        owner.tracker.trackView(view);
        owner.clickHandler.setOnClickListener(view, owner);
        return null;
    }
}
