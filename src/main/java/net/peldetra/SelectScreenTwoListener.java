package net.peldetra;

import android.view.View;

class SelectScreenTwoListener implements View.OnClickListener {

    final ScreenChooserDialog owner;

    SelectScreenTwoListener(ScreenChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is saved until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedScreen = Constants.SCREEN_TWO;
        owner.updateIcons(owner.selectedScreen);
    }

}
