/*
 * Its only action on a click is to dismiss the owning OptionsDialogFragment, so nothing is opened.
 */
package net.peldetra;

import android.view.View;

class CloseOptionsListener implements View.OnClickListener {

    final OptionsDialogFragment owner;

    CloseOptionsListener(OptionsDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }

}
