/*
 * Click handler for one row of the battery cutoff chooser that selects Constants.NO_CUTOFF in the
 * owning dialog.
 */
package net.peldetra;

import android.view.View;

class SelectNoCutoffListener implements View.OnClickListener {

    final BatteryCutoffChooserDialog owner;

    SelectNoCutoffListener(BatteryCutoffChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is stored until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedCutoff = Constants.NO_CUTOFF;
        // The icons are redrawn from the field just set, so the highlight matches the pending
        // choice.
        owner.updateIcons(owner.selectedCutoff);
    }

}
