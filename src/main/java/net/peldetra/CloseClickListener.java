/*
 * Finishes the overlay activity whenever the view it is attached to is clicked.
 */
package net.peldetra;

import android.view.View;

import com.braridor.AdOverlayActivity;

public class CloseClickListener implements View.OnClickListener {
    final AdOverlayActivity activity;

    public CloseClickListener(AdOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
