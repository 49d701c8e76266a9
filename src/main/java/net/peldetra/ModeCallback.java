package net.peldetra;

public interface ModeCallback {

    /**
     * Called after every dismissal of ModeChooserDialog, applied or not.
     */
    void onDismissed();

}
