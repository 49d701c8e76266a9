/*
 * Listener interface that BatteryCutoffChooserDialog notifies, once set through setCallback, when
 * the dialog closes.
 */
package net.peldetra;

public interface BatteryCutoffCallback {

    /**
     * Called after every dismissal of BatteryCutoffChooserDialog, saved or not.
     */
    void onDismissed();

}
