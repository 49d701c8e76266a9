/*
 * Callback that receives the RippleView a ripple tap applies to.
 */
package net.peldetra;

import com.melrinor.flashlight.view.RippleView;

public interface RippleTapListener {
    void onRippleTap(final RippleView view);
}
