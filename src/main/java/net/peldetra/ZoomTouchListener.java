package net.peldetra;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.melrinor.flashlight.activity.MainActivity;

/**
 * A double tap jumps to full scale and brightness, and a drag moves the scale between 1 and the
 * maximum. Touches are ignored until touching is set, but they are always consumed.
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
        if(MainActivity.isLight(activity)) {
            switch(ev.getAction()) {
                // ACTION_DOWN records the press point that the first move delta is measured from.
                case MotionEvent.ACTION_DOWN: {
                    PlaceholderUtils.generateUuid();
                    MainActivity.setStartY(activity, ev.getRawX());
                    MainActivity.setDragRatio(activity, ev.getRawY());
                    MainActivity.setBlProcess(activity, false);
                    // A second press shortly after the last release counts as a double tap.
                    if(MainActivity.getStopMove(activity) != null && ev.getEventTime() - MainActivity.getStopMove(activity).getEventTime() < 150) {
                        MainActivity.setBlProcess(activity, true);
                    }

                    break;
                }
                // ACTION_UP keeps a copy of the event for the next double-tap check, because the
                // original is recycled after dispatch.
                case MotionEvent.ACTION_UP: {
                    MainActivity.setStopMove(activity, MotionEvent.obtain(ev));
                    if(MainActivity.isBlProcess(activity)) {
                        // -1 is opaque white. Brightness 100 and the max scale match the top of
                        // the drag range.
                        MainActivity.getGallery(this.activity).setBackgroundColor(Color.WHITE);
                        MainActivity.getLightCircle(this.activity).setCircleColor(Color.WHITE, false);
                        PlaceholderUtils.generateUuid();
                        DeviceUtils.setScreenBrightness(activity.getContentResolver(), 100);
                        MainActivity.setFactor(activity, MainActivity.getBeta(activity));

                        MainActivity.getPng(this.activity).setScaleX(MainActivity.getFactor(this.activity));
                        MainActivity.getPng(this.activity).setScaleY(MainActivity.getFactor(this.activity));
                    }

                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Dragging changes the scale, which drives the screen colour and brightness.
                    MainActivity.setYOffset(this.activity, ev.getRawX());
                    MainActivity.setScreenHeight(this.activity, ev.getRawY());
                    // Deltas are taken from the last touch point, and the larger axis wins. Right or
                    // up raises the scale: a 60 px drag to the right with circle size 300 adds 0.2.
                    float deltaX = MainActivity.getStartY(activity) - MainActivity.getYOffset(activity);
                    float deltaY = MainActivity.getDragRatio(activity) - MainActivity.getScreenHeight(activity);
                    MainActivity.setStartY(activity, ev.getRawX());
                    MainActivity.setDragRatio(activity, ev.getRawY());
                    PlaceholderUtils.generateUuid();
                    if(Math.abs(deltaX) > Math.abs(deltaY)) {
                        float progress = Math.abs(deltaX) / MainActivity.getTextValue(this.activity);
                        if(deltaX > 0) {
                            MainActivity.setFactor(activity, MainActivity.getFactor(activity) - progress);
                        } else {
                            MainActivity.setFactor(activity, progress + MainActivity.getFactor(activity));
                        }
                    } else {
                        float progress = Math.abs(deltaY) / MainActivity.getTextValue(this.activity);
                        if(deltaY > 0) {
                            MainActivity.setFactor(activity, progress + MainActivity.getFactor(activity));
                        } else {
                            MainActivity.setFactor(activity, MainActivity.getFactor(activity) - progress);
                        }
                    }

                    // The scale is clamped to the range from 1 to the maximum.
                    if(MainActivity.getFactor(activity) < 1f) {
                        MainActivity.setFactor(activity, 1f);
                    }

                    if(MainActivity.getFactor(activity) > MainActivity.getBeta(activity)) {
                        MainActivity.setFactor(activity, MainActivity.getBeta(activity));
                    }

                    color = this.activity.progressToColor(MainActivity.getFactor(activity));
                    MainActivity.getGallery(this.activity).setBackgroundColor(color);
                    // The circle is shown only below the max scale.
                    scaleAbove = MainActivity.getFactor(this.activity) >= MainActivity.getBeta(this.activity);
                    showCircle = false;
                    if(!scaleAbove) {
                        showCircle = true;
                    }

                    MainActivity.getLightCircle(this.activity).setCircleColor(color, showCircle);
                    MainActivity.getPng(this.activity).setScaleX(MainActivity.getFactor(this.activity));
                    MainActivity.getPng(this.activity).setScaleY(MainActivity.getFactor(this.activity));
                    PlaceholderUtils.generateUuid();
                    // With max scale 4 and scale 2, brightness is 50 and rotation is
                    // (2-1)/(4-1)*60 = 20 degrees.
                    float brightnessRatio = MainActivity.getFactor(this.activity) / MainActivity.getBeta(this.activity);
                    DeviceUtils.setScreenBrightness(activity.getContentResolver(), ((int)(brightnessRatio * 100f)));
                    float rotationRatio = (MainActivity.getFactor(this.activity) - 1f) / (MainActivity.getBeta(this.activity) - 1f);
                    MainActivity.getPng(this.activity).setRotation(rotationRatio * 60f);
                    break;
                }
            }
        }

        return true;
    }
}
