/*
 * Click handler for one row of the blink speed chooser that selects Constants.SPEED_NORMAL in the
 * owning dialog.
 */
package net.peldetra;

import android.view.View;

class SelectNormalBlinkListener implements View.OnClickListener {

    final BlinkSpeedChooserDialog owner;

    SelectNormalBlinkListener(BlinkSpeedChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is stored until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedSpeed = Constants.SPEED_NORMAL;
        // The icons are redrawn from the field just set, so the highlight matches the pending
        // choice.
        owner.updateIcons(owner.selectedSpeed);
    }

}
