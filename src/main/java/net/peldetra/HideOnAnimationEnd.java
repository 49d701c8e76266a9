/*
 * Animator listener that hides the main activity's overlay view when an animation ends; Animator
 * also calls onAnimationEnd after a cancel, so a cancelled animation hides it too.
 */
package net.peldetra;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;

public class HideOnAnimationEnd extends AnimatorListenerAdapter {
    final MainActivity activity;

    public HideOnAnimationEnd(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // INVISIBLE hides the overlay but keeps its place in the layout.
        MainActivity.getOverlayView(this.activity).setVisibility(View.INVISIBLE);
    }
}
