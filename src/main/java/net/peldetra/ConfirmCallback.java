/*
 * ConfirmDialog calls this on dismissal with its confirmed flag, which is true after the positive
 * button.
 */
package net.peldetra;

public interface ConfirmCallback {

    void onResult(boolean confirmed);

}
