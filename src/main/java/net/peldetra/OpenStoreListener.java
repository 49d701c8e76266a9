/*
 * Rate button handler: it asks its RateDialog to open the store listing, then closes the dialog.
 */
package net.peldetra;

import android.view.View;

class OpenStoreListener implements View.OnClickListener {

    final RateDialog owner;

    OpenStoreListener(RateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.openStore();
        owner.dismiss();

    }

}
