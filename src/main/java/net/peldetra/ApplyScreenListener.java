package net.peldetra;

import android.view.View;

class ApplyScreenListener implements View.OnClickListener {

    final ScreenChooserDialog owner;

    ApplyScreenListener(ScreenChooserDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Stored before dismiss, so the onDismissed callback sees the new value.
        AppSettings.getInstance().setAlertText(owner.selectedScreen);
        owner.dismiss();

    }

}
