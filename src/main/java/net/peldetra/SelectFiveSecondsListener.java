/*
 * Click handler for one row of the flash duration chooser that selects Constants.DURATION_5S in
 * the owning dialog.
 */
package net.peldetra;

import android.view.View;

class SelectFiveSecondsListener implements View.OnClickListener {

    final FlashDurationChooserDialog owner;

    SelectFiveSecondsListener(FlashDurationChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is saved until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedDuration = Constants.DURATION_5S;
        // The icons are redrawn from the field just set, so the highlight matches the pending
        // choice.
        owner.updateIcons(owner.selectedDuration);
    }

}
