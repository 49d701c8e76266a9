/*
 * Opens the ad popup: shows the popup layout and starts the Lottie animation before asking
 * MainActivity to show an ad in the native ad layout under the panel tag.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;

public class ShowPanelClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ShowPanelClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getPopupLayout(this.activity).setVisibility(View.VISIBLE);
        MainActivity.getLottie(this.activity).playAnimation();
        MainActivity.runShowAdInGroup(this.activity, MainActivity.getNativeAdLayout(this.activity), Constants.AD_TAG_PANEL);
    }
}
