package net.peldetra;

import android.view.View;

class SelectModeOneListener implements View.OnClickListener {

    final ModeChooserDialog owner;

    SelectModeOneListener(ModeChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is stored until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedMode = Constants.MODE_ONE;
        owner.updateIcons(owner.selectedMode);
    }

}
