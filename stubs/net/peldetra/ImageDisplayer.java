// Stand-in for the image loader (Universal-Image-Loader ImageLoader shape): displays nothing.
package net.peldetra;

import android.widget.ImageView;

public class ImageDisplayer {
    public static ImageDisplayer getInstance() { return new ImageDisplayer(); }
    public void displayImage(String url, ImageTargets.Target target) { }
    public void displayImage(String url, ImageView view, ImageLoadingAdapter listener) { }
}
