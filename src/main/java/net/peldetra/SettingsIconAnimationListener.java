/*
 * Applies each animated value of a ValueAnimator as the rotation of the settings back button.
 */
package net.peldetra;

import android.animation.ValueAnimator;

import com.melrinor.flashlight.activity.SettingActivity;

/**
 * Turns the header icon with the opening reveal (0..360 degrees).
 */
public class SettingsIconAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final SettingActivity activity;

    public SettingsIconAnimationListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator; a float-valued one would throw ClassCastException
        // here.
        SettingActivity.getBackButton(this.activity).setRotation((Integer) animation.getAnimatedValue());
    }
}
