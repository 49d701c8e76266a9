package net.peldetra;

import android.view.View;

class SelectStyleThreeListener implements View.OnClickListener {

    final StyleChooserDialog owner;

    SelectStyleThreeListener(StyleChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is stored until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedStyle = Constants.STYLE_THREE;
        owner.updateIcons(owner.selectedStyle);
    }

}
