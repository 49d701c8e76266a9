/*
 * Handles the negative button of a ConfirmDialog: it records a refusal and closes the dialog.
 */
package net.peldetra;

import android.view.View;

class CancelListener implements View.OnClickListener {

    final ConfirmDialog owner;

    CancelListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Set before dismiss, because onDismiss passes this flag to the callback.
        owner.confirmed = false;
        owner.dismiss();

    }

}
