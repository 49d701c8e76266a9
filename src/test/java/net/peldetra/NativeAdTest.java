/*
 * Checks NativeAd.bindView. An anonymous AdData supplies three texts, and a lambda returns a
 * holder over five new views. bindView must return the holder's ad view and fill the title,
 * description and subtitle views. The button view is preset to "unset" and must end empty, so
 * bindView overwrites it even though this AdData gives no button text.
 */
package net.peldetra;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A native ad binds each of its texts into the matching view of the holder.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    @Test
    public void bindViewPutsEachTextInItsView() {
        Context context = RuntimeEnvironment.getApplication();
        final View adView = new FrameLayout(context);
        final TextView title = new TextView(context);
        final TextView description = new TextView(context);
        final TextView button = new TextView(context);
        final TextView subtitle = new TextView(context);
        NativeAd ad = new NativeAd();
        // adData is set directly on the field, so no ad is loaded and no network or SDK is
        // involved.
        ad.adData = new AdData() {
            @Override public String getTitle() { return "Title"; }
            @Override public String getDescription() { return "Description"; }
            @Override public String getSubtitle() { return "Subtitle"; }
        };
        button.setText("unset");

        // The lambda ignores its container argument and always hands back the same holder over the
        // views made above.
        View bound = ad.bindView(context, container -> new AdViewHolder() {
            @Override public View getAdView() { return adView; }
            @Override public View getTitleView() { return title; }
            @Override public View getDescriptionView() { return description; }
            @Override public View getButtonView() { return button; }
            @Override public View getSubtitleView() { return subtitle; }
        }, new FrameLayout(context));

        // The same object must come back, not a copy or a wrapper.
        assertEquals(adView, bound);
        assertEquals("Title", title.getText().toString());
        assertEquals("Description", description.getText().toString());
        // Shows that the button text was replaced, not left as the preset "unset".
        assertEquals("", button.getText().toString());
        assertEquals("Subtitle", subtitle.getText().toString());
    }
}
