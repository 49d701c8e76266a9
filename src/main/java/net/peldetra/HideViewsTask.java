/*
 * Last step of the screen-light guide, run 3 seconds after BlinkImageTask: hides the guide views,
 * re-enables touch and records the guide as shown.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;

class HideViewsTask implements Runnable {
    final BlinkImageTask parent;

    HideViewsTask(BlinkImageTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        MainActivity.getGuideBackground(this.parent.parent.activity).setVisibility(View.GONE);
        MainActivity.getGuideImage(this.parent.parent.activity).setVisibility(View.GONE);
        // ZoomTouchListener ignores touches until this flag is set.
        MainActivity.setTouchEnabled(this.parent.parent.activity, true);
        AppSettings.getInstance().markScreenLightGuideShown();
    }
}
