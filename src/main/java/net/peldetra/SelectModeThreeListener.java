package net.peldetra;

import android.view.View;

class SelectModeThreeListener implements View.OnClickListener {

    final ModeChooserDialog owner;

    SelectModeThreeListener(ModeChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is stored until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedMode = Constants.MODE_THREE;
        owner.updateIcons(owner.selectedMode);
    }

}
