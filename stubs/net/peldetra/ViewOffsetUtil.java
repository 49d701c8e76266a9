// Stand-in for the view offset helper (ViewCompat.offsetTopAndBottom shape): moves nothing.
package net.peldetra;

import android.view.View;

public class ViewOffsetUtil {
    public static void offsetView(View view, int offset) { }
}
