/*
 * Prepares a SmaatoNativeAd to make requests. It creates the ad request with a weak reference to
 * the owner as listener, applies native format and the owner's ad and user settings, and registers
 * the owner as ad listener. It then stores the context, builds a small grey Sponsored label, and
 * fills the shared user agent store if it is empty.
 */
package net.peldetra;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

class NativeAdInitTask extends DeferredTask<Void> {

    final SmaatoNativeAd owner;
    final Context context;

    NativeAdInitTask(SmaatoNativeAd owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Void execute() {
        owner.listenerRef = new WeakReference<AdRequestListener>(owner);
        owner.adRequest = AdSdkFactory.getInstance().createAdRequest(context, null);
        owner.adRequest.setListenerReference(owner.listenerRef);
        owner.adSettings.setAdFormat(AdFormat.NATIVE);
        owner.adSettings.setSettingsFlag(AdSettingsFlag.NOT_SET);
        owner.adRequest.setAdSettings(owner.adSettings);
        owner.adRequest.setUserSettings(owner.userSettings);
        owner.adRequest.addAdListener(owner);
        owner.context = context;
        owner.sponsoredLabel = new TextView(context);
        owner.sponsoredLabel.setText("Sponsored");
        owner.sponsoredLabel.setTextSize(10);
        owner.sponsoredLabel.setBackgroundColor(Color.GRAY);
        owner.sponsoredLabel.setTextColor(Color.BLACK);
        // An alpha of 125 out of 255 makes the grey background about half transparent.
        owner.sponsoredLabel.getBackground().setAlpha(125);
        // A WebView is created only when no user agent is stored yet. It is destroyed as soon as
        // its user agent string has been read.
        if (UserAgentStore.getInstance().getUserAgent() == null) {
            WebView webView = new WebView(context);
            String userAgent = webView.getSettings().getUserAgentString();
            UserAgentStore.getInstance().setUserAgent(userAgent);
            webView.destroy();
        }
        return null;
    }
}
