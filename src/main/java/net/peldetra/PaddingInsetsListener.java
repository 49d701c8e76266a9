/*
 * Window-insets listener that sets a view's bottom padding to the system window's bottom inset and
 * keeps its other padding. For example, a 48px inset yields 48px bottom padding. The insets are
 * returned unchanged.
 */
package net.peldetra;

import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

class PaddingInsetsListener implements OnApplyWindowInsetsListener {

    final SlidingPanel host;

    PaddingInsetsListener(SlidingPanel host) {
        this.host = host;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        v.setPadding(v.getPaddingLeft(),
                v.getPaddingTop(),
                v.getPaddingRight(),
                insets.getSystemWindowInsetBottom());

        return insets;

    }

}
