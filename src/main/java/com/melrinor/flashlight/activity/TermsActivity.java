/*
 * Terms screen that loads a policy page into a WebView when the network is up and otherwise shows
 * a layout with a retry button. bindViews holds both the view lookups and the network check, and
 * runBindViews exposes it so the whole sequence can run again.
 */
package com.melrinor.flashlight.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.view.LoadingView;

import net.peldetra.BaseActivity;
import net.peldetra.DeviceUtils;
import net.peldetra.TermsRetryClickListener;
import net.peldetra.TermsWebViewClient;

public class TermsActivity extends BaseActivity {

    private RelativeLayout offlineLayout;
    private Button retryButton;
    private WebView webView;
    private LoadingView loadingView;

    /**
     * Static accessors give outside code the private loading view and bindViews; getLoadingView
     * returns null before onCreate.
     */
    public static LoadingView getLoadingView(TermsActivity activity) {
        return activity.loadingView;
    }

    public static void runBindViews(TermsActivity activity) {
        activity.bindViews();
    }

    private void bindViews() {
        loadingView = findViewById(R.id.terms_loading);
        offlineLayout = findViewById(R.id.terms_content_layout);
        retryButton = findViewById(R.id.terms_retry);
        webView = findViewById(R.id.terms_webview);
        retryButton.setOnClickListener(new TermsRetryClickListener(this));

        // Network availability is checked when the screen is created and on each retry tap.
        // Offline, the retry layout is shown in place of the web view.
        if (DeviceUtils.isNetworkAvailable()) {
            offlineLayout.setVisibility(View.GONE);
            loadPolicyPage();
        } else {
            webView.setVisibility(View.GONE);
            offlineLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading view and hides the web view before loading; JavaScript is enabled, and
     * LOAD_CACHE_ELSE_NETWORK serves a cached copy when one exists, going to the network only
     * otherwise.
     */
    private void loadPolicyPage() {
        loadingView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.loadUrl("https://policy.example/privacy-policy");

        webView.setWebViewClient(new TermsWebViewClient(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_layout);

        bindViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and reports the item handled; every other item is left to the
        // platform's handling.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
