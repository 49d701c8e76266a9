/*
 * Records one ad impression for a NativeAdAdapter as a deferred step, going through the tracker
 * the adapter holds.
 */
package net.peldetra;

/**
 * Deferred step that passes this adapter to tracker.recordImpression and yields null.
 */
class NativeAdImpressionTask extends DeferredTask<Void> {

    final NativeAdAdapter adapter;

    NativeAdImpressionTask(NativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    public Void execute() {
        this.adapter.tracker.recordImpression(adapter);
        return null;
    }
}
