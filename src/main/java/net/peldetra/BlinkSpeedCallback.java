/*
 * Hook that the blink speed dialog calls from onDismiss, so the screen that opened it can react
 * once it has closed.
 */
package net.peldetra;

public interface BlinkSpeedCallback {

    /**
     * Called after every dismissal of BlinkSpeedChooserDialog, applied or not.
     */
    void onDismissed();

}
