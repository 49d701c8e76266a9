package net.peldetra;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.braridor.AdOverlayActivity;

public class ImageLoadListener extends ImageLoadingAdapter {
    final AdOverlayActivity activity;
    final TextView imageView;

    public ImageLoadListener(AdOverlayActivity activity, TextView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        imageView.setVisibility(View.VISIBLE);
    }
}
