// Stand-in for the ad mediation SDK: creates the view holder a native ad binds into.
package net.peldetra;

import android.view.ViewGroup;

public interface ViewBinder {
    AdViewHolder createHolder(ViewGroup container);
}
