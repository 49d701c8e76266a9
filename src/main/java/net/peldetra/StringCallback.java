/*
 * Callback that receives a changed text value, such as the newly selected item.
 */
package net.peldetra;

public interface StringCallback {
    void onTextChanged(final String text);
}
