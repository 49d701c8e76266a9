/*
 * Shows a full-screen dimmed overlay with one ad image, and builds the intents and broadcast
 * actions that other components use to launch it and to follow its lifecycle. A caller uses
 * launch, which serializes the ad and tag into the intent through buildLaunchIntent. onCreate
 * reads them back and quits if there is no image to show. Otherwise it builds the layout in code
 * and announces itself with the dismiss action. onDestroy announces the hide action. Action names
 * are the app's package name plus a suffix, so a receiver registered through addActions hears only
 * this app's actions.
 */
package com.braridor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.peldetra.AdConstants;
import net.peldetra.AdImage;
import net.peldetra.AdItem;
import net.peldetra.CloseClickListener;
import net.peldetra.DeviceUtils;
import net.peldetra.ImageLoadListener;
import net.peldetra.Serializer;
import net.peldetra.AdImageClickListener;
import net.peldetra.ImageDisplayer;
import net.peldetra.Logger;
import net.peldetra.LoggerFactory;

public class AdOverlayActivity extends Activity {
    private static final Logger logger = LoggerFactory.getLogger(AdConstants.LOG_TAG);

    /**
     * Extra keys shared by buildLaunchIntent, which writes them, and by getPayloadFrom and
     * getExtraTag, which read them, so both sides must use these fields.
     */
    public static final String extraPayload = AdConstants.EXTRA_PAYLOAD;
    public static final String extraTag = AdConstants.EXTRA_TAG;

    private AdItem ad;
    private String tag;

    /**
     * Prefixing the package name keeps the action specific to the app that sends it. The show and
     * hide actions below are built the same way.
     */
    public static final String getDismissAction(Context context) {
        return context.getPackageName() + AdConstants.DISMISS_ACTION_SUFFIX;
    }

    public static String getExtraTag(Intent intent) {
        return intent != null ? intent.getStringExtra(extraTag) : null;
    }

    /**
     * Static accessors give listener classes access to the activity's private state, which
     * onCreate sets.
     */
    public static String getActivityTag(AdOverlayActivity activity) {
        return activity.tag;
    }

    /**
     * Mutates and returns the same intent it was given, so it works for both an activity intent
     * and a broadcast intent. setPackage limits delivery to components of this app.
     */
    public static Intent buildLaunchIntent(Context context, Intent intent, AdItem ad, String tag) {
        intent.putExtra(extraPayload, Serializer.serialize(ad));
        intent.putExtra(extraTag, tag);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Adds all three overlay actions to the caller's filter and returns that same filter, so one
     * receiver can tell show, dismiss and hide apart by action.
     */
    public static IntentFilter addActions(Context context, IntentFilter filter) {
        filter.addAction(getShowAction(context));
        filter.addAction(getDismissAction(context));
        filter.addAction(getHideAction(context));
        return filter;
    }

    public static final String getShowAction(Context context) {
        return context.getPackageName() + AdConstants.SHOW_ACTION_SUFFIX;
    }

    /**
     * A null intent gives null. A non-null intent is passed straight to the deserializer, even
     * when it has no payload extra.
     */
    public static AdItem getPayloadFrom(Intent intent) {
        return intent != null ? Serializer.deserialize(intent.getByteArrayExtra(extraPayload), AdItem.class) : null;
    }

    public static AdItem getAd(AdOverlayActivity activity) {
        return activity.ad;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity, such as a service or
     * receiver. Any exception from starting the activity is swallowed, so a failed launch shows
     * nothing and reports nothing.
     */
    public static void launch(Context context, AdItem ad, String tag) {
        try {
            Intent intent = new Intent(context, AdOverlayActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(buildLaunchIntent(context, intent, ad, tag));
        } catch (Exception ignored) {
        }
    }

    public static final String getHideAction(Context context) {
        return context.getPackageName() + AdConstants.HIDE_ACTION_SUFFIX;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent launchIntent = getIntent();
        ad = getPayloadFrom(launchIntent);
        tag = getExtraTag(launchIntent);
        // Bails out unless the full ad, content, image chain exists, because everything below
        // dereferences the image. onDestroy still runs after this finish, so the hide broadcast is
        // sent with whatever ad and tag were read.
        if ((this.ad == null) || (this.ad.getContent() == null) || (this.ad.getContent().getImage() == null)) {
            finish();
            return;
        }

        RelativeLayout root = new RelativeLayout(this);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setGravity(Gravity.CENTER);
        // A tap on the dimmed area around the image closes the overlay. A tap on the image itself
        // goes to the image click listener.
        root.setOnClickListener(new CloseClickListener(this));
        // An alpha of 0xA0, which is 160 of 255, gives black at about 63% opacity over the screen
        // behind.
        root.setBackgroundColor(Color.parseColor("#A0000000"));

        AdImage img = this.ad.getContent().getImage();

        ImageView imgAd = new ImageView(this);
        // The fixed id lets the label's RelativeLayout rules below anchor to this view.
        imgAd.setId(android.R.id.primary);
        imgAd.setScaleType(ImageView.ScaleType.FIT_XY);
        // The image box is exactly the ad's declared width and height converted from dp. FIT_XY
        // then stretches the bitmap to that box whatever its own aspect ratio.
        RelativeLayout.LayoutParams imgPar = new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(img.getWidth()), DeviceUtils.dpToPx(img.getHeight()));
        imgPar.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(imgAd, imgPar);

        // Label pinned to the image's top-left corner, shown once the image has loaded
        TextView textTip = new TextView(this);
        textTip.setText(AdConstants.AD_LABEL_TEXT);
        textTip.setTextColor(Color.WHITE);
        // Sized in sp, so the label scales with the user's font size.
        textTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        // 0x40 alpha is about 25% black, a light backing behind the white text.
        textTip.setBackgroundColor(Color.parseColor("#40000000"));
        textTip.setPadding(DeviceUtils.dpToPx(3.0F), 0, DeviceUtils.dpToPx(3.0F), 0);
        RelativeLayout.LayoutParams tipPar = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipPar.addRule(RelativeLayout.ALIGN_LEFT, android.R.id.primary);
        tipPar.addRule(RelativeLayout.ALIGN_TOP, android.R.id.primary);

        root.addView(textTip, tipPar);
        // INVISIBLE rather than GONE, so the label keeps its place at the image's corner and only
        // has to be made visible. The load listener gets the label for that purpose.
        textTip.setVisibility(View.INVISIBLE);
        ImageDisplayer.getInstance().displayImage(img.getUrl(), imgAd, new ImageLoadListener(this, textTip));
        // This broadcast goes out as soon as the overlay is built, with the same ad and tag extras
        // as the launch intent, so receivers can match it to the ad shown.
        Intent dismissIntent = new Intent(getDismissAction(this));
        sendBroadcast(buildLaunchIntent(this, dismissIntent, ad, tag));
        imgAd.setOnClickListener(new AdImageClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, including after the early finish in onCreate.
        Intent hideIntent = new Intent(getHideAction(this));
        sendBroadcast(buildLaunchIntent(this, hideIntent, ad, tag));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
