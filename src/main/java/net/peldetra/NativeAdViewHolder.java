/*
 * Holds resource ids for a native ad's title, text, main image and icon, together with a position
 * and a fragment.
 */
package net.peldetra;

import android.support.v4.app.Fragment;

public final class NativeAdViewHolder {

    public int titleId;
    public int textId;
    public int mainImageId;
    public int iconImageId;
    public int position;
    public Fragment fragment;

    public NativeAdViewHolder() {

    }

    NativeAdViewHolder(int pos, Fragment fragment) {
        position = pos;
        this.fragment = fragment;
    }

}
