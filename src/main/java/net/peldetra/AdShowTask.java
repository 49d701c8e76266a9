/*
 * Runs on the activity's handler once the minimum loading time has passed, and swaps the loading
 * animation for the ad container. Banner and interstitial ads are laid out by hand in the
 * listener's container; any other type goes through AdUtils.
 */
package net.peldetra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.MainActivity;

import java.util.Random;

class AdShowTask implements Runnable {
    final AdLoadListener parent;
    final AdObject ad;

    AdShowTask(AdLoadListener parent, AdObject ad) {
        super();
        this.parent = parent;
        this.ad = ad;
    }

    @Override
    public void run() {
        MainActivity.getLottie(this.parent.activity).cancelAnimation();
        MainActivity.getLottie(this.parent.activity).setVisibility(View.GONE);
        MainActivity.getAdContainer(this.parent.activity).setVisibility(View.VISIBLE);
        if(AdUtils.getAdType(this.ad) instanceof AdTypeBanner || AdUtils.getAdType(this.ad) instanceof AdTypeInterstitial) {
            try {
                // If an id is missing, findViewById returns null; the exception that follows lands
                // in the catch and leaves the close button without a listener.
                ImageView closeButton = this.parent.container.findViewById(R.id.ad_close);
                TextView sizeText = this.parent.container.findViewById(R.id.ad_size);
                TextView percentText = this.parent.container.findViewById(R.id.ad_percent);
                PlaceholderUtils.cycleAll();
                closeButton.setOnClickListener(new AdCloseClickListener(this));
                Random random = new Random();
                // nextInt(500) yields 0 to 499 and nextInt(80) yields 0 to 79, so size runs from
                // 75 to 574 and percent from 15 to 94.
                int size = random.nextInt(500) + 75;
                int percent = random.nextInt(80) + 15;
                sizeText.setText(size + "MB");
                percentText.setText(percent + "%");
                return;
            }
            catch(Throwable ignored) {
                PlaceholderUtils.cycleAll();
                return;
            }
        }

        // Only ads that are neither banner nor interstitial reach here, because both paths above
        // return.
        AdUtils.preload(this.parent.activity);
        AdUtils.showAd(this.parent.activity, this.ad, MainActivity.requestSimpleAd(this.parent.activity, this.parent.tag));
    }
}
