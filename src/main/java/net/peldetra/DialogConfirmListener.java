/*
 * Callback for the low-battery ConfirmDialog: only a true result sets the torch-on flag and
 * applies it through MainActivity; false changes nothing.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.MainActivity;

class DialogConfirmListener implements ConfirmCallback {
    final MainToggleClickListener parent;

    DialogConfirmListener(MainToggleClickListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onResult(boolean result) {
        if(result) {
            AppSettings.getInstance().setTorchOn(true);
            MainActivity.runApplyTorchState(this.parent.activity, true);
        }
    }
}
