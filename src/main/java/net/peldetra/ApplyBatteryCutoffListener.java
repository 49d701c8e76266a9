/*
 * Click handler for the dialog's bottom button; it reads the dialog's selectedCutoff at click
 * time, so the last row tapped is the value stored.
 */
package net.peldetra;

import android.view.View;

/**
 * Saves the pending cut-off from BatteryCutoffChooserDialog and closes it.
 */
class ApplyBatteryCutoffListener implements View.OnClickListener {

    /**
     * Being in the same package lets it read the package-private selectedCutoff field.
     */
    final BatteryCutoffChooserDialog owner;

    ApplyBatteryCutoffListener(BatteryCutoffChooserDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // The cut-off is stored before dismiss, so the onDismissed callback already sees the saved
        // value.
        AppSettings.getInstance().setBatteryCutoff(owner.selectedCutoff);
        owner.dismiss();

    }

}
