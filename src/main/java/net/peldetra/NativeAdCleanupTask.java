/*
 * Tears down a native ad adapter by destroying its container first and then releasing its tracker.
 */
package net.peldetra;

class NativeAdCleanupTask extends DeferredTask<Void> {

    final NativeAdAdapter adapter;

    NativeAdCleanupTask(NativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    public Void execute() {
        adapter.container.destroy();
        adapter.tracker.release();
        return null;
    }
}
