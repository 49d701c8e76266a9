/*
 * Click handler that copies BlinkSpeedChooserDialog's selectedSpeed into AppSettings at click time
 * and then closes the dialog.
 */
package net.peldetra;

import android.view.View;

class ApplyBlinkSpeedListener implements View.OnClickListener {

    /**
     * The dialog whose pending speed is read straight from its package-private field.
     */
    final BlinkSpeedChooserDialog owner;

    ApplyBlinkSpeedListener(BlinkSpeedChooserDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Saved before dismiss, so the onDismissed callback runs after the value is stored.
        AppSettings.getInstance().setBlinkSpeed(owner.selectedSpeed);
        owner.dismiss();

    }

}
