package net.peldetra;

import android.view.View;

class SelectModeTwoListener implements View.OnClickListener {

    final ModeChooserDialog owner;

    SelectModeTwoListener(ModeChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is stored until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedMode = Constants.MODE_TWO;
        owner.updateIcons(owner.selectedMode);
    }

}
