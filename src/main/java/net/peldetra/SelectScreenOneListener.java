package net.peldetra;

import android.view.View;

class SelectScreenOneListener implements View.OnClickListener {

    final ScreenChooserDialog owner;

    SelectScreenOneListener(ScreenChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is saved until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedScreen = Constants.SCREEN_ONE;
        owner.updateIcons(owner.selectedScreen);
    }

}
