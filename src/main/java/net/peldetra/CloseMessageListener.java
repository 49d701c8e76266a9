/*
 * Closes the owning MessageDialog when its OK button is tapped, and does nothing else.
 */
package net.peldetra;

import android.view.View;

class CloseMessageListener implements View.OnClickListener {

    final MessageDialog owner;

    CloseMessageListener(MessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }

}
