/*
 * Removes the overlay of the OverlayManager it was built with whenever its view is clicked.
 */
package net.peldetra;

import android.view.View;

class OverlayDismissListener implements View.OnClickListener {
    final OverlayManager owner;

    OverlayDismissListener(OverlayManager overlayManager) {
        this.owner = overlayManager;
    }

    /**
     * Any click on the bound view removes the overlay.
     */
    @Override
    public void onClick(View view) {
        owner.removeOverlay();
    }
}
