package net.peldetra;

import android.view.View;

class SelectStyleOneListener implements View.OnClickListener {

    final StyleChooserDialog owner;

    SelectStyleOneListener(StyleChooserDialog owner) {
        this.owner = owner;
    }

    /**
     * Only changes the pending choice; nothing is stored until the apply button.
     */
    @Override
    public void onClick(View v) {
        owner.selectedStyle = Constants.STYLE_ONE;
        owner.updateIcons(owner.selectedStyle);
    }

}
