/*
 * Hook that the flash duration dialog calls from onDismiss, so the screen that opened it can
 * refresh after it closes.
 */
package net.peldetra;

public interface FlashDurationCallback {

    /**
     * Called after every dismissal of FlashDurationChooserDialog, saved or not.
     */
    void onDismissed();

}
