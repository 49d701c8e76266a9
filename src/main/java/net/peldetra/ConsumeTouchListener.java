/*
 * Touch listener that returns true for every event, marking each one handled so the view's own
 * onTouchEvent is never called.
 */
package net.peldetra;

import android.view.MotionEvent;
import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;

public class ConsumeTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    public ConsumeTouchListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
