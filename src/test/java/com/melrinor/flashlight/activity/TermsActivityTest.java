/*
 * Robolectric tests of TermsActivity, which shows a remote privacy page in a WebView. Online, the
 * activity starts loading the page as soon as it is set up: the loading view is shown and the web
 * view and retry layout are hidden, and the WebViewClient's page-finished callback then swaps the
 * loading view for the web view. Offline, only the retry layout shows. Each retry click checks the
 * network again, so the page loads on the first click after the connection returns.
 */
package com.melrinor.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import com.melrinor.flashlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {

    @Test
    public void onlineShowsLoadingThenThePage() {
        // setup() takes the activity through create, start and resume, so everything asserted
        // below happens during those calls.
        TermsActivity a = Robolectric.buildActivity(TermsActivity.class).setup().get();
        WebView web = a.findViewById(R.id.terms_webview);
        assertEquals(View.VISIBLE, a.findViewById(R.id.terms_loading).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.terms_content_layout).getVisibility());
        // Robolectric's WebView shadow records the URL passed to loadUrl without fetching it, so
        // the page never really finishes on its own.
        assertEquals("https://policy.example/privacy-policy", shadowOf(web).getLastLoadedUrl());

        // The shadow never runs WebViewClient callbacks, so the test calls onPageFinished itself
        // on the client the activity installed.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://policy.example/privacy-policy");
        assertEquals(View.GONE, a.findViewById(R.id.terms_loading).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void offlineShowsTheRetryLayout() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the default network info so it can be put back before the second retry click.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network is the only difference from the online test, so this alone
        // switches the activity to the retry layout.
        shadowOf(cm).setActiveNetworkInfo(null);
        TermsActivity a = Robolectric.buildActivity(TermsActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.terms_webview).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.terms_content_layout).getVisibility());

        // Retry does nothing while offline, and loads the page once the network is back.
        a.findViewById(R.id.terms_retry).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.terms_content_layout).getVisibility());
        // Putting the saved info back makes the next click find a network, without rebuilding the
        // activity.
        shadowOf(cm).setActiveNetworkInfo(online);
        a.findViewById(R.id.terms_retry).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.terms_content_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.terms_loading).getVisibility());
        // The web view is looked up again by id, since the test keeps no reference to it.
        assertEquals("https://policy.example/privacy-policy", shadowOf((WebView) a.findViewById(R.id.terms_webview)).getLastLoadedUrl());
    }
}
