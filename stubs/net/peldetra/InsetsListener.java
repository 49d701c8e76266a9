// Stand-in for the snackbar-like panel's insets listener (OnApplyWindowInsetsListener shape).
package net.peldetra;

import android.view.View;

public interface InsetsListener {
    ry onApplyInsets(View view, ry insets);
}
