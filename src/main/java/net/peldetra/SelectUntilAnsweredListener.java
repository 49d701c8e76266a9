/*
 * Click handler for one row of the flash duration chooser that selects
 * Constants.DURATION_UNTIL_ANSWERED in the owning dialog.
 */
package net.peldetra;

import android.view.View;

class SelectUntilAnsweredListener implements View.OnClickListener {

    final FlashDurationChooserDialog owner;

    SelectUntilAnsweredListener(FlashDurationChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is saved until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedDuration = Constants.DURATION_UNTIL_ANSWERED;
        // The icons are redrawn from the field just set, so the highlight matches the pending
        // choice.
        owner.updateIcons(owner.selectedDuration);
    }

}
