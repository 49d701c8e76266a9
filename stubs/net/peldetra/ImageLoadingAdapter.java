// Stand-in for the image loader's listener (Universal-Image-Loader SimpleImageLoadingListener shape).
package net.peldetra;

import android.graphics.Bitmap;
import android.view.View;

public class ImageLoadingAdapter {
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) { }
}
