package net.peldetra;

public interface ScreenCallback {

    /**
     * Called after every dismissal of ScreenChooserDialog, saved or not.
     */
    void onDismissed();

}
