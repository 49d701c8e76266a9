package net.peldetra;

import android.view.View;

class SelectStyleTwoListener implements View.OnClickListener {

    final StyleChooserDialog owner;

    SelectStyleTwoListener(StyleChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is stored until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedStyle = Constants.STYLE_TWO;
        owner.updateIcons(owner.selectedStyle);
    }

}
