package net.peldetra;

import android.view.View;

class SelectScreenThreeListener implements View.OnClickListener {

    final ScreenChooserDialog owner;

    SelectScreenThreeListener(ScreenChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is saved until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedScreen = Constants.SCREEN_THREE;
        owner.updateIcons(owner.selectedScreen);
    }

}
