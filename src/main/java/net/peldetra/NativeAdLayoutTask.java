/*
 * Applies the owner's layout to the given view only when it is a RelativeLayout. Null views and
 * all other view types are left untouched.
 */
package net.peldetra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

class NativeAdLayoutTask extends DeferredTask<Void> {

    final SmaatoNativeAd owner;
    final View view;

    NativeAdLayoutTask(SmaatoNativeAd owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public Void execute() {
        if (view != null && view instanceof ViewGroup) {
            if (view instanceof RelativeLayout) {
                SmaatoNativeAd.applyLayout(owner, (RelativeLayout) view);
            }
        }
        return null;
    }
}
