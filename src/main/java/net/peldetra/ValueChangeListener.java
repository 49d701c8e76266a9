/*
 * Handles a new torch mode string: a mode equal to the stored one does nothing, while a different
 * one is saved to AppSettings and applied through MainActivity.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.MainActivity;

public class ValueChangeListener implements StringCallback {
    final MainActivity activity;

    public ValueChangeListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String value) {
        String current = AppSettings.getInstance().getTorchMode();
        if(current.equals(value)) {
            PlaceholderUtils.generateUuid();
            return;
        }

        AppSettings.getInstance().setTorchMode(value);
        MainActivity.runApplyTorchState(this.activity, false);
    }
}
