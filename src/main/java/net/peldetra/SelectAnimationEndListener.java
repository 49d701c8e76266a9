/*
 * When the scroll animation ends, snaps the scroll view to the target x, ends the scroll state,
 * then 150 ms later posts a SelectionUpdater to apply the new selection.
 */
package net.peldetra;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melrinor.flashlight.view.ScrollSelectBottomView;

public class SelectAnimationEndListener extends AnimatorListenerAdapter {
    final ScrollSelectBottomView view;
    final int targetScrollX;

    public SelectAnimationEndListener(ScrollSelectBottomView sbv, int scrollX) {
        view = sbv;
        targetScrollX = scrollX;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Sets the exact final position regardless of where the last animated frame stopped.
        ScrollSelectBottomView.getScrollView(view)
                .scrollTo(targetScrollX, 0);

        ScrollSelectBottomView.finishScroll(view);
        // The 150 ms delay runs the selection refresh after the snap and the end of the scroll
        // state.
        ScrollSelectBottomView.getMainHandler(view)
                .postDelayed(new SelectionUpdater(this), 150L);

    }
}
