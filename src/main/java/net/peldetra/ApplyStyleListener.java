package net.peldetra;

import android.view.View;

/**
 * Saves the pending style from StyleChooserDialog and closes it.
 */
class ApplyStyleListener implements View.OnClickListener {

    final StyleChooserDialog owner;

    ApplyStyleListener(StyleChooserDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // The style is stored before dismiss, so the onDismissed callback already sees the saved
        // value.
        AppSettings.getInstance().setMode(owner.selectedStyle);
        owner.dismiss();

    }

}
