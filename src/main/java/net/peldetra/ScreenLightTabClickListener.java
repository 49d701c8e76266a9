/*
 * Switches the main screen into screen-light mode when its tab is clicked. It swaps the visible
 * layouts, then shows or skips the guide and records mode 1. Next it saves the current system
 * brightness and sets a starting brightness from the maximum zoom scale. Last, it blacks out the
 * light screen and restyles the mode controls. All of this state lives in MainActivity and is
 * reached through its static accessors.
 */
package net.peldetra;

import android.graphics.Color;
import android.view.View;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.MainActivity;

public class ScreenLightTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ScreenLightTabClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Re-selecting mode 1 does nothing, so the saved brightness is not overwritten.
        if(MainActivity.getStartIndex(activity) != 1) {
            PlaceholderUtils.generateUuid();
            // The main layout is made invisible rather than gone, so it keeps its place in the
            // layout.
            MainActivity.getScreenLightLayout(this.activity).setVisibility(View.VISIBLE);
            MainActivity.getMainLayout(this.activity).setVisibility(View.INVISIBLE);
            // While the guide is pending, the icons show for about 6 s (two 3 s steps through
            // BlinkImageTask and HideViewsTask) before touch is enabled. Otherwise touch is
            // enabled at once.
            if(AppSettings.getInstance().isScreenLightGuidePending()) {
                MainActivity.getGuideBackground(this.activity).setVisibility(View.VISIBLE);
                MainActivity.getGuideImage(this.activity).setVisibility(View.VISIBLE);
                PlaceholderUtils.generateUuid();
                MainActivity.getGuideImage(this.activity).setImageResource(R.drawable.light_guide_one);
                // BlinkImageTask receives this listener and runs 3000 ms later on the guide
                // image's message queue.
                MainActivity.getGuideImage(this.activity).postDelayed(new BlinkImageTask(this), 3000);
            } else {
                MainActivity.getGuideBackground(this.activity).setVisibility(View.GONE);
                PlaceholderUtils.generateUuid();
                MainActivity.getGuideImage(this.activity).setVisibility(View.GONE);
                MainActivity.setTouchEnabled(activity, true);
            }

            // Mode 1 is recorded here, so a second tap hits the guard above and does nothing.
            MainActivity.setStartIndex(activity, 1);
            // The brightness is saved before it is changed, so mode 0 can restore it.
            MainActivity.setSavedBrightness(this.activity, DeviceUtils.getScreenBrightness(this.activity.getContentResolver()));
            // Starts at the brightness for scale 1: max scale 4 gives 25, the same as the
            // ZoomTouchListener formula.
            float ratio = 1f / MainActivity.getMaxScale(this.activity);
            // Example: a max scale of 2 gives a ratio of 0.5 and brightness 50. The int cast
            // truncates, so a max scale of 3 gives 33.
            DeviceUtils.setScreenBrightness(this.activity.getContentResolver(), ((int)(ratio * 100f)));

            MainActivity.getScreenLightLayout(this.activity).setBackgroundColor(Color.BLACK);
            MainActivity.getLightCircle(this.activity).setCircleColor(Color.BLACK, true);

            PlaceholderUtils.generateUuid();
            MainActivity.getModeIcon(this.activity).setImageResource(R.drawable.bg_operateping);
            MainActivity.getStatusText(this.activity).setTextColor(ColorHelper.getColor(this.activity, R.color.add_recommend));
            MainActivity.getStatusIcon(this.activity).setImageResource(R.drawable.main_up);
            MainActivity.getModeLabel(this.activity).setTextColor(ColorHelper.getColor(this.activity, R.color.roughly_step));
        }
    }
}
