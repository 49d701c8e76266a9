/*
 * Full-screen ad whose offer comes from a background InstallTask. loadAd checks the install
 * parameters from the config, reports the request and submits the task. The task fills installInfo
 * and installResponse, then reports loaded or error. show registers InstallReceiver and opens
 * AdOverlayActivity. The receiver matches later broadcasts by installKey, and reset unregisters
 * it.
 */
package net.peldetra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.braridor.AdOverlayActivity;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppInstallAd extends FullScreenAdBase {
    static final Logger logger = LoggerFactory.getLogger(AdConstants.TAG_APP_INSTALL);

    /**
     * One receiver per ad, registered by show and unregistered by reset or by a hide broadcast.
     */
    final BroadcastReceiver receiver = new InstallReceiver(AppInstallAd.this);

    AdItem installInfo;
    AdListener<FullScreenAdBase> adListener;
    Context context;
    InstallCallback installCallback;
    /**
     * Fresh per load; InstallReceiver ignores broadcasts whose tag differs, so events from an
     * earlier overlay are dropped.
     */
    String installKey;
    InstallResponse installResponse;

    /**
     * Shared by every instance; each load adds one InstallTask.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public void show() {
        // Does nothing until InstallTask has stored an offer, so calling show before loading ends
        // or after a failed load shows nothing.
        if (installInfo != null) {
            IntentFilter filter = new IntentFilter();
            filter = AdOverlayActivity.addActions(
                    context, filter);
            // Registered before the overlay launches so the receiver is in place for the overlay's
            // first broadcast; the application context keeps the registration independent of the
            // caller's context.
            ReceiverUtils.register(context.getApplicationContext(), receiver, filter);
            AdOverlayActivity.launch(context, installInfo, installKey);
            AdUtils.notifyShown(
                    AdObject.mainHandler,
                    adListener,
                    AppInstallAd.this);
        }
    }

    @Override
    public void reset() {
        ReceiverUtils.unregister(context.getApplicationContext(), receiver);
    }

    @Override
    public void loadAd(Context context, Map<String, Object> resultMap, AdListener<FullScreenAdBase> listener) {
        this.context = context;
        adModel = AdUtils.getAdData(resultMap);
        LoadTimeout timeout = new LoadTimeout<>();
        AdReporter reporter = AdUtils.createReporter(AdUtils.getReportInfo(resultMap), this);
        AdListener mainListener = new AdListenerChain<>(timeout, reporter, listener);
        adListener = mainListener;

        this.installCallback = AdUtils.getInstallCallback(resultMap);
        AdConfig config = AdUtils.getConfig(resultMap);
        String pkg = config.getInstallPackage();
        String version = config.getInstallVersion();
        String downLink = config.getInstallLink();
        String appId = AdUtils.getSlotId(resultMap);
        // All four of package, version, link and slot id must be non-empty. If any is empty, the
        // ad reports code 2 and sends no request.
        if (RequestSigner.isEmpty(pkg) ||
                RequestSigner.isEmpty(version) ||
                RequestSigner.isEmpty(downLink) ||
                RequestSigner.isEmpty(appId)) {
            AdUtils.notifyError(AdObject.mainHandler, mainListener, AppInstallAd.this, 2,
                    "Param Error", "Param Error");
            return;
        }
        mainListener.onRequest(AppInstallAd.this);
        // Set before the task is submitted, so installKey is ready when installInfo appears and
        // show can pass both.
        installKey = AdUtils.newRequestKey();
        executor.submit(new InstallTask(AppInstallAd.this,
                pkg, version, downLink, appId, mainListener));

    }
}
