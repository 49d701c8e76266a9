/*
 * Click handler that copies FlashDurationChooserDialog's selectedDuration into AppSettings at
 * click time and then closes the dialog.
 */
package net.peldetra;

import android.view.View;

class ApplyFlashDurationListener implements View.OnClickListener {

    /**
     * The dialog whose pending duration is read straight from its package-private field.
     */
    final FlashDurationChooserDialog owner;

    ApplyFlashDurationListener(FlashDurationChooserDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Stored before dismiss, so the onDismissed callback sees the new value.
        AppSettings.getInstance().setFlashDuration(owner.selectedDuration);
        owner.dismiss();

    }

}
