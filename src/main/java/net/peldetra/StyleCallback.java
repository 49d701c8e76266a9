package net.peldetra;

public interface StyleCallback {

    /**
     * Called after every dismissal of StyleChooserDialog, saved or not.
     */
    void onDismissed();

}
