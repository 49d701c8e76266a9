/*
 * Click handler for one row of the battery cutoff chooser that selects Constants.CUTOFF_30 in the
 * owning dialog.
 */
package net.peldetra;

import android.view.View;

class SelectCutoff30Listener implements View.OnClickListener {

    final BatteryCutoffChooserDialog owner;

    SelectCutoff30Listener(BatteryCutoffChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is stored until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedCutoff = Constants.CUTOFF_30;
        // The icons are redrawn from the field just set, so the highlight matches the pending
        // choice.
        owner.updateIcons(owner.selectedCutoff);
    }

}
