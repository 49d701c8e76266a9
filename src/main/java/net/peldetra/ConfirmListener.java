/*
 * Handles the positive button of a ConfirmDialog: it records acceptance before dismissing.
 */
package net.peldetra;

import android.view.View;

class ConfirmListener implements View.OnClickListener {

    final ConfirmDialog owner;

    ConfirmListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // This must come before dismiss, since onDismiss reads confirmed to report the result.
        owner.confirmed = true;
        owner.dismiss();

    }

}
