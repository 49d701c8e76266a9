/*
 * Handles broadcasts from AdOverlayActivity for one AppInstallAd. A broadcast counts only if its
 * payload matches the ad's offer and its tag equals the current installKey. A dismiss action
 * reports dismissal and calls the install callback, a show action reports a click and opens the
 * app link, and a hide action reports close and unregisters this receiver.
 */
package net.peldetra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.braridor.AdOverlayActivity;

class InstallReceiver extends BroadcastReceiver {
    final AppInstallAd owner;

    InstallReceiver(AppInstallAd owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppInstallAd.logger.isDebugEnabled()) {
        }

        // Drops broadcasts that arrive before a load has produced both an offer and a key.
        if (owner.installInfo == null ||
                owner.installKey == null) {
            return;
        }
        AdItem info = AdOverlayActivity
                .getPayloadFrom(intent);
        String tag = AdOverlayActivity.getExtraTag(intent);

        // Both the offer and the tag must match; a broadcast from another ad or an earlier load of
        // this one is ignored.
        if (!owner.installInfo.matches(info)) {
            return;
        }

        if (!owner.installKey.equals(tag)) {
            return;
        }
        String action = intent != null ?
                intent.getAction() :
                null;

        // The constant action is compared against the received one, so a null action matches none
        // of the branches.
        if (AdOverlayActivity.getDismissAction(owner.context)
                .equals(action)) {
            if (AppInstallAd.logger.isDebugEnabled()) {
            }

            AdUtils.notifyDismissed(
                    AdObject.mainHandler,
                    owner.adListener,
                    owner);
            // Package name passed to the optional install callback.
            String pkg = owner.installInfo.getDetail().getAppInfo().getPackageName();
            if (owner.installCallback != null) {
                owner.installCallback.onDismiss(pkg);
            }
        }

        if (AdOverlayActivity.getShowAction(owner.context)
                .equals(action)) {
            if (AppInstallAd.logger.isDebugEnabled()) {
            }
            AdUtils.notifyClicked(AdObject.mainHandler, owner.adListener, owner);
            String link = owner.installInfo.getDetail().getAppInfo().getLink();
            // Reports the click even when the link is empty, but opens an activity only for a
            // non-empty link.
            if (!RequestSigner.isEmpty(link)) {
                Intent i = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(link));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.context.startActivity(i);
            }
        }

        if (AdOverlayActivity.getHideAction(owner.context).equals(action)) {
            if (AppInstallAd.logger.isDebugEnabled()) {
            }

            AdUtils.notifyClosed(AdObject.mainHandler, owner.adListener, owner);
            // Removes this receiver after close; a later show registers it again.
            ReceiverUtils.unregister(
                    owner.context.getApplicationContext(),
                    owner.receiver);
        }
    }
}
