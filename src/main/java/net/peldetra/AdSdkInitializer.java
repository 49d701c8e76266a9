/*
 * Starts CTService, plus AppwallHelper when an appwall id is set, at most once per distinct app
 * id. The static appId remembers the last id that went through. Calling twice with the same id
 * returns early, while a new id runs init again. Only the main process, or one whose name cannot
 * be read, does the work.
 */
package net.peldetra;

import android.content.Context;
import android.text.TextUtils;

import com.cloudtech.ads.core.CTService;
import com.cloudtech.appwall.AppwallHelper;

public class AdSdkInitializer {
    private static String appId;
    private static final Logger logger = LoggerFactory.getLogger(AdConstants.TAG_SDK_INIT);

    public static void initSdk(Context context, AdConfig config) {
        try {
            if (config == null ||
                    TextUtils.isEmpty(config.getCtAppId()) ||
                    config.getCtAppId().equals(appId)) {
                // Skips a null config, an empty app id, or an id equal to the one already
                // initialized.
                return;
            }

            // Only the main process (or an unknown one) initializes the SDK
            String processName = ProcessUtils.getProcessName(context);
            if (!TextUtils.isEmpty(processName) &&
                    !processName.equals(context.getPackageName())) {
                return;
            }

            CTService.init(context, config.getCtAppId());
            if (!TextUtils.isEmpty(config.getAppwallId())) {
                AppwallHelper.init(context, config.getAppwallId());
            }

            // Recorded last, so an exception thrown by either init leaves it unchanged and the
            // next call tries again.
            appId = config.getCtAppId();
        }catch (Throwable e) {
        }
    }
}
