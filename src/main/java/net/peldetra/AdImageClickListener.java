/*
 * Click handler for an AdOverlayActivity: it builds a broadcast intent from the activity's show
 * action, ad and tag through buildLaunchIntent, sends it, then finishes the activity.
 */
package net.peldetra;

import android.content.Intent;
import android.view.View;

import com.braridor.AdOverlayActivity;

public class AdImageClickListener implements View.OnClickListener{
    final AdOverlayActivity activity;

    public AdImageClickListener(AdOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String showAction =
                AdOverlayActivity.getShowAction(activity);
        Intent intent = new Intent(showAction);
        AdItem ad =
                AdOverlayActivity.getAd(activity);
        String tag = AdOverlayActivity
                .getActivityTag(activity);
        intent = AdOverlayActivity.buildLaunchIntent(
                activity, intent, ad, tag);
        // Sent before finish, while the activity still serves as the sending context.
        activity.sendBroadcast(intent);
        activity.finish();
    }
}
