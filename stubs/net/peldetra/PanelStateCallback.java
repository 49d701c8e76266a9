// Stand-in for the snackbar-like panel's swipe callback (SwipeDismissBehavior.OnDismissListener shape).
package net.peldetra;

import android.view.View;

public interface PanelStateCallback {
    void onDragStateChanged(int state);
    void onViewHidden(View view);
}
