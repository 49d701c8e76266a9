package net.peldetra;

import android.view.View;

class SelectStyleFourListener implements View.OnClickListener {

    final StyleChooserDialog owner;

    SelectStyleFourListener(StyleChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is stored until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedStyle = Constants.STYLE_FOUR;
        owner.updateIcons(owner.selectedStyle);
    }

}
