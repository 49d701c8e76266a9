/*
 * Downloads one image on a background thread and shows it in a given ImageView, keeping the
 * owner's pendingLoads counter in step. The constructor increments the counter, doInBackground
 * hands its arguments to loadImage, and onPostExecute passes the bitmap to showImage on the UI
 * thread. showImage then sets the image, decrements the counter and asks the owner to update its
 * views.
 */
package net.peldetra;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ImageLoadTask extends AsyncTask {

    final SmaatoNativeAd owner;

    ImageView imageView = null;

    public ImageLoadTask(SmaatoNativeAd owner, ImageView imageView) {
        super();
        this.owner = owner;
        this.imageView = imageView;
        this.owner.pendingLoads.incrementAndGet();
    }

    /**
     * Only the first string is used as the URL. A null URL, or any exception while connecting,
     * reading or decoding, returns null.
     */
    protected Bitmap loadImage(String... strings) {
        String url = strings[0];
        Bitmap bitmap = null;
        if (url != null) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Both timeouts are 50000 ms, that is 50 seconds.
                connection.setConnectTimeout(50000);
                connection.setReadTimeout(50000);
                connection.setDoInput(true);
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    protected void showImage(Bitmap result) {
        try {
            this.imageView.setImageResource(0);
            this.imageView.setImageBitmap(result);
            owner.pendingLoads.decrementAndGet();
            owner.updateViews();
            Runtime.getRuntime().gc();
        } catch (Exception e) {
        }
    }

    protected Object doInBackground(Object[] objArr) {
        return loadImage((String[]) objArr);
    }

    protected void onPostExecute(Object result) {
        showImage((Bitmap) result);
    }
}
