/*
 * Creates a VideoAd for the adapter and makes the adapter its listener. It then sets the publisher
 * and ad space ids from the params map and starts loading the ad.
 */
package net.peldetra;

import android.content.Context;

import com.smaato.soma.mopubcustomevent.SomaMopubVideoAdapter;

import java.util.Map;

public class VideoAdInitTask extends DeferredTask<Void> {

    final SomaMopubVideoAdapter adapter;
    final Context context;
    final Map params;

    public VideoAdInitTask(SomaMopubVideoAdapter adapter, Context context, Map params) {
        this.adapter = adapter;
        this.context = context;
        this.params = params;
    }

    @Override
    public Void execute() {
        SomaMopubVideoAdapter.setVideoAd(adapter, new VideoAd(context));
        SomaMopubVideoAdapter.getVideoAd(adapter).setListener(adapter);
        // Both values must be Strings holding decimal integers, for example "12" gives 12. A
        // missing key or non-numeric text makes parseInt throw before loadAd is reached.
        int publisherId = Integer.parseInt((String) params.get("publisherId"));
        int adSpaceId = Integer.parseInt((String) params.get("adSpaceId"));
        SomaMopubVideoAdapter.getVideoAd(adapter).getAdSettings().setPublisherId(publisherId);
        SomaMopubVideoAdapter.getVideoAd(adapter).getAdSettings().setAdSpaceId(adSpaceId);
        SomaMopubVideoAdapter.getVideoAd(adapter).loadAd();
        return null;
    }
}
