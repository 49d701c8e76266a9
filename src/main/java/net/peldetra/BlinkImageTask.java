/*
 * Second step of the screen-light guide: shows the second guide drawable, then posts HideViewsTask
 * on the same image view to run 3 seconds later.
 */
package net.peldetra;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.MainActivity;

class BlinkImageTask implements Runnable {
    final ScreenLightTabClickListener parent;

    BlinkImageTask(ScreenLightTabClickListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        MainActivity.getGuideImage(this.parent.activity).setImageResource(R.drawable.light_guide_two);
        MainActivity.getGuideImage(this.parent.activity).postDelayed(new HideViewsTask(this), 3000L);
    }
}
