/*
 * Handles a click on a NativeAd view. If the ad's APK has finished downloading to the cache, it
 * installs that APK. Otherwise it opens the landing URL. Either way it then reports the click to
 * the ad's listener.
 */
package net.peldetra;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.IOException;

class ClickHandler implements View.OnClickListener {
    final NativeAd owner;

    ClickHandler(NativeAd owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String filePath = null;
        // The cached file is considered only for a downloadable ad while the network is available;
        // otherwise the click always goes to the landing URL.
        if (AdUtils.isDownloadable(owner.adData.getDownloadInfo()) && DeviceUtils.isNetworkAvailable()) {
            String target = owner.adData.getDownloadInfo().getFileName();
            filePath = cacheFilePath(owner.context, target);
            if (filePath != null) {
                byte status = Downloader.getInstance().getStatus(owner.adData.getDownloadInfo().getUrl(), filePath);
                // Only status -3 keeps the path. Any other status clears it, so the click falls
                // through to the landing URL.
                if (status != -3) {
                    filePath = null;
                }
            }
        }
        // Installs only when a path survived and the file is on disk; for example, status -3 with
        // the file deleted still opens the landing URL.
        if (RequestSigner.isEmpty(filePath) || !(new File(filePath)).exists()) {
            try {
                String url = owner.getLandingUrl();
                if (!RequestSigner.isEmpty(url)) {
                    // An empty landing URL opens nothing, and an activity start failure is
                    // swallowed; in both cases the click is still reported below.
                    Intent i = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url));
                    // NEW_TASK is needed because the ad's context need not be an Activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    owner.context.startActivity(i);
                }
            } catch (Exception e) {
            }
        } else {
            AdUtils.installApk(owner.context, filePath);
        }
        try {
            if (owner.adListener != null) {
                owner.adListener.onClick(owner);
            }
        } catch (Exception e) {
        }
    }

    private static String cacheFilePath(Context context, String name) {
        // The path is built as the cache dir, the file name and the download suffix, but it is
        // returned only if its canonical form lies under the canonical cache dir. For example, a
        // name of "../x" resolves outside and yields null. NativeAd holds the same logic, so both
        // must agree on the path.
        String filePath = context.getCacheDir().getAbsolutePath() + File.separator + name + AdConstants.DOWNLOAD_FILE_SUFFIX;
        try {
            String base = context.getCacheDir().getCanonicalPath();
            String file = new File(filePath).getCanonicalPath();
            if (file.startsWith(base + File.separator)) {
                return filePath;
            }
        } catch (IOException e) {
        }
        return null;
    }
}
