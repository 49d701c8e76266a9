/*
 * Drives the screen light from touch gestures and keeps all gesture state on MainActivity through
 * static accessors: last touch point, last up event, double-tap flag and current scale. Down
 * records the start point and detects a double tap, up stores the event and applies full
 * brightness after a double tap, and move turns drag distance into a new scale. The scale then
 * sets the background and circle colour via progressToColor, the dial icon's size and rotation,
 * and the screen brightness through DeviceUtils.
 */
package net.peldetra;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;

/**
 * A double tap jumps to full scale and brightness, and a drag moves the scale between 1 and the
 * maximum. Touches are ignored until touchEnabled is set, but they are always consumed.
 */
public class ZoomTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    public ZoomTouchListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        int color;
        boolean showCircle;
        boolean scaleAbove;
        if(MainActivity.isTouchEnabled(activity)) {
            // getAction() keeps pointer index bits, so secondary pointer events match no case, and
            // cancel and other actions change nothing.
            switch(ev.getAction()) {
                // ACTION_DOWN records the press point that the first move delta is measured from.
                case MotionEvent.ACTION_DOWN: {
                    PlaceholderUtils.generateUuid();
                    MainActivity.setLastTouchX(activity, ev.getRawX());
                    MainActivity.setLastTouchY(activity, ev.getRawY());
                    // The flag is cleared on every press, so only this press's timing counts.
                    MainActivity.setDoubleTap(activity, false);
                    // A second press shortly after the last release counts as a double tap.
                    if(MainActivity.getLastUpEvent(activity) != null && ev.getEventTime() - MainActivity.getLastUpEvent(activity).getEventTime() < 150) {
                        // Example: a press 120 ms after the stored up event sets the flag; one at
                        // 150 ms or later does not.
                        MainActivity.setDoubleTap(activity, true);
                    }

                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // obtain copies the event because the system reuses the one passed in; the
                    // copy's event time is what the next press is compared with.
                    MainActivity.setLastUpEvent(activity, MotionEvent.obtain(ev));
                    if(MainActivity.isDoubleTap(activity)) {
                        // Brightness 100 and the max scale match the top of the drag range.
                        MainActivity.getScreenLightLayout(this.activity).setBackgroundColor(Color.WHITE);
                        MainActivity.getLightCircle(this.activity).setCircleColor(Color.WHITE, false);
                        PlaceholderUtils.generateUuid();
                        DeviceUtils.setScreenBrightness(activity.getContentResolver(), 100);
                        MainActivity.setCurrentScale(activity, MainActivity.getMaxScale(activity));

                        MainActivity.getDialIcon(this.activity).setScaleX(MainActivity.getCurrentScale(this.activity));
                        MainActivity.getDialIcon(this.activity).setScaleY(MainActivity.getCurrentScale(this.activity));
                    }

                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Dragging changes the scale, which drives the screen colour and brightness.
                    MainActivity.setTouchX(this.activity, ev.getRawX());
                    MainActivity.setTouchY(this.activity, ev.getRawY());
                    // Deltas are taken from the last touch point, and the larger axis wins. Right or
                    // up raises the scale: a 60 px drag to the right with circle size 300 adds 0.2.
                    float deltaX = MainActivity.getLastTouchX(activity) - MainActivity.getTouchX(activity);
                    float deltaY = MainActivity.getLastTouchY(activity) - MainActivity.getTouchY(activity);
                    // Moving the last point to this event measures each move from the previous
                    // one, so the scale changes in small steps that add up over the drag.
                    MainActivity.setLastTouchX(activity, ev.getRawX());
                    MainActivity.setLastTouchY(activity, ev.getRawY());
                    PlaceholderUtils.generateUuid();
                    if(Math.abs(deltaX) > Math.abs(deltaY)) {
                        float progress = Math.abs(deltaX) / MainActivity.getCircleSize(this.activity);
                        if(deltaX > 0) {
                            // deltaX is last minus current, so a positive value means the finger
                            // moved left and the scale shrinks.
                            MainActivity.setCurrentScale(activity, MainActivity.getCurrentScale(activity) - progress);
                        } else {
                            MainActivity.setCurrentScale(activity, progress + MainActivity.getCurrentScale(activity));
                        }
                    } else {
                        // Vertical example: a 90 px drag up gives deltaY 90 and, with circle size
                        // 300, adds 0.3; dragging down subtracts.
                        float progress = Math.abs(deltaY) / MainActivity.getCircleSize(this.activity);
                        if(deltaY > 0) {
                            MainActivity.setCurrentScale(activity, progress + MainActivity.getCurrentScale(activity));
                        } else {
                            MainActivity.setCurrentScale(activity, MainActivity.getCurrentScale(activity) - progress);
                        }
                    }

                    // Clamping keeps the scale between 1 and the max, which keeps both ratios
                    // below between 0 and 1 when the max exceeds 1.
                    if(MainActivity.getCurrentScale(activity) < 1f) {
                        MainActivity.setCurrentScale(activity, 1f);
                    }

                    if(MainActivity.getCurrentScale(activity) > MainActivity.getMaxScale(activity)) {
                        MainActivity.setCurrentScale(activity, MainActivity.getMaxScale(activity));
                    }

                    color = this.activity.progressToColor(MainActivity.getCurrentScale(activity));
                    MainActivity.getScreenLightLayout(this.activity).setBackgroundColor(color);
                    scaleAbove = MainActivity.getCurrentScale(this.activity) >= MainActivity.getMaxScale(this.activity);
                    showCircle = false;
                    if(!scaleAbove) {
                        showCircle = true;
                    }

                    MainActivity.getLightCircle(this.activity).setCircleColor(color, showCircle);
                    MainActivity.getDialIcon(this.activity).setScaleX(MainActivity.getCurrentScale(this.activity));
                    MainActivity.getDialIcon(this.activity).setScaleY(MainActivity.getCurrentScale(this.activity));
                    PlaceholderUtils.generateUuid();
                    float brightnessRatio = MainActivity.getCurrentScale(this.activity) / MainActivity.getMaxScale(this.activity);
                    // Example: scale 2 with max 3 gives ratio 0.667 and brightness 66 after
                    // truncation; scale 1 gives 33, so the lowest value is 100 divided by the max.
                    DeviceUtils.setScreenBrightness(activity.getContentResolver(), ((int)(brightnessRatio * 100f)));
                    float rotationRatio = (MainActivity.getCurrentScale(this.activity) - 1f) / (MainActivity.getMaxScale(this.activity) - 1f);
                    // Rotation runs from 0 degrees at scale 1 to 60 at the max; scale 2 with max 3
                    // gives 0.5 and 30 degrees.
                    MainActivity.getDialIcon(this.activity).setRotation(rotationRatio * 60f);
                    break;
                }
            }
        }

        // Returning true for ACTION_DOWN is what keeps the rest of the gesture's events coming to
        // this listener.
        return true;
    }
}
