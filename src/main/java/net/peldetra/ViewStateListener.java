package net.peldetra;

import android.view.View;

class ViewStateListener
        implements PanelStateCallback {
    ViewStateListener(final SlidingPanel parent) {
        this.host = parent;
    }

    @Override
    public void onDragStateChanged(final int state) {
        // State 0 restores the dismiss timeout; states 1 and 2 pause it; other states change nothing.
        switch (state) {
            case 0: {
                DismissTimeoutManager.getInstance().restoreTimeout(this.host.timeoutCallback);
                break;
            }
            case 1:
            case 2: {
                DismissTimeoutManager.getInstance().pauseTimeout(this.host.timeoutCallback);
                break;
            }
        }
    }

    @Override
    public void onViewHidden(final View view) {
        // The panel is reset to its first page once hidden.
        view.setVisibility(View.GONE);
        this.host.setCurrentPage(0);
    }

    private final SlidingPanel host;
}
