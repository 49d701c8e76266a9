/*
 * Ad load callback for the main screen. On both load and error it runs the base handling first,
 * then calls PlaceholderUtils.generateUuid.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.MainActivity;

public class MainTaskCallback extends AdLoadCallbackBase<AdObject> {

    final MainActivity activity;
    final String tag;

    public MainTaskCallback(MainActivity mainactivity, String tag)
    {
        super();
        activity = mainactivity;
        this.tag = tag;
    }

    @Override
    public void onAdLoaded(AdObject adobject){
        super.onAdLoaded(adobject);
        PlaceholderUtils.generateUuid();
    }

    @Override
    public void onAdError(AdObject adobject, int code, String message, Object extra) {
        super.onAdError(adobject, code, message, extra);
        PlaceholderUtils.generateUuid();
    }

	
}
