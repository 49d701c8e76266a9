package net.peldetra;

import android.view.View;

import net.peldetra.ry;

class PaddingInsetsListener implements InsetsListener {

    final SlidingPanel host;

    PaddingInsetsListener(SlidingPanel host) {
        this.host = host;
    }

    @Override
    public ry onApplyInsets(View v, ry insets) {

        // Only the bottom padding follows the inset; left, top and right keep their current
        // values.
        v.setPadding(v.getPaddingLeft(),
                v.getPaddingTop(),
                v.getPaddingRight(),
                insets.getBottomInset());

        // Hands back the same insets object it received.
        return insets;

    }

}
