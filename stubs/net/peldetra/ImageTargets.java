// Stand-in for the image loader's view wrappers (ImageViewAware shape).
package net.peldetra;

import android.view.View;

public class ImageTargets {
    public static Target wrap(View view) { return null; }

    /** A view an image is displayed into. */
    public interface Target {
    }
}
