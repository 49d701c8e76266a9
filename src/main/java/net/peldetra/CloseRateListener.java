/*
 * Dismisses the owning RateDialog from its close button, without opening the store.
 */
package net.peldetra;

import android.view.View;

class CloseRateListener implements View.OnClickListener {

    final RateDialog owner;

    CloseRateListener(RateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }

}
