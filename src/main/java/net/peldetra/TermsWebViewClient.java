/*
 * WebViewClient for the terms page that shows the WebView once a load finishes.
 */
package net.peldetra;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melrinor.flashlight.activity.TermsActivity;

/**
 * Swaps the loading view for the page once it has loaded.
 */
public class TermsWebViewClient extends WebViewClient {
    final TermsActivity activity;

    public TermsWebViewClient(TermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base call runs first; then the loading view is hidden before the page view is shown,
        // so the two are never visible together.
        super.onPageFinished(view, url);
        TermsActivity.getLoadingView(this.activity).setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }
}
