package net.peldetra;

import android.view.View;

class ApplyModeListener implements View.OnClickListener {

    final ModeChooserDialog owner;

    ApplyModeListener(ModeChooserDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Saved before dismiss, so the onDismissed callback runs after the value is stored.
        AppSettings.getInstance().setTitle(owner.selectedMode);
        owner.dismiss();

    }

}
