/*
 * Static helper that reads a colour through the context's Resources, using the one-argument
 * getColor, which takes no theme.
 */
package net.peldetra;

import android.content.Context;

public class ColorHelper {
    /**
     * Resolves a colour resource to its ARGB value.
     */
    public static int getColor(Context context, int colorResId) {
        return context.getResources().getColor(colorResId);
    }
}
