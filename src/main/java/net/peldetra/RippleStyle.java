/*
 * Ripple shapes, each carrying a fixed integer code from 0 to 2.
 */
package net.peldetra;

public enum RippleStyle {
    SIMPLE(0),
    DOUBLE(1),
    RECTANGLE(2);

    int value;

    RippleStyle(int value) {
        this.value = value;
    }
}
