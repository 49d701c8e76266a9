// Stand-in for the obfuscated window-insets wrapper (WindowInsetsCompat shape).
package net.peldetra;

public class ry {
    public int getBottomInset() { return 0; }
}
