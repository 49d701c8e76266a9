// Stand-in for the snackbar-like panel (design BaseTransientBottomBar shape): never shown.
package net.peldetra;

import android.os.Handler;
import android.view.View;

public class SlidingPanel {
    public static boolean legacy;
    /**
     * Starts null and is never assigned here.
     */
    public static Handler handler;
    public StatusListener timeoutCallback;
    public View view;
    public SlideHelper slideHelper;

    public void setCurrentPage(int page) { }
    public void close() { }
    public void setPosition(int position) { }
    public void onSlideEnd(int position) { }

    /** Animates the panel's content in a range. */
    public interface SlideHelper {
        void setRange(int delay, int duration);
    }
}
