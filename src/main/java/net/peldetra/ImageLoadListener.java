/*
 * Makes the given label visible once an image finishes loading. Only the completion callback is
 * overridden, so the label's visibility is unchanged in every other case.
 */
package net.peldetra;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.braridor.AdOverlayActivity;

public class ImageLoadListener extends ImageLoadingAdapter {
    final AdOverlayActivity activity;
    final TextView labelView;

    public ImageLoadListener(AdOverlayActivity activity, TextView labelView) {
        this.activity = activity;
        this.labelView = labelView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        labelView.setVisibility(View.VISIBLE);
    }
}
