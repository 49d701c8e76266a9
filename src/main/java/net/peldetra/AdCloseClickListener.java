/*
 * Click handler for the ad close button: it hides the main activity's popup layout, reaching the
 * activity through the AdShowTask and AdLoadListener that created it.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;

class AdCloseClickListener implements View.OnClickListener {
    final AdShowTask parent;

    AdCloseClickListener(AdShowTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getPopupLayout(parent.parent.activity).setVisibility(View.GONE);
    }
}
