/*
 * Restarts the overlay's video when playback completes and the view is visible, so the video loops
 * only while shown. Any error from the view is swallowed.
 */
package net.peldetra;

import android.media.MediaPlayer;
import android.view.View;

class PlaybackLooper implements MediaPlayer.OnCompletionListener {
    final OverlayManager owner;

    PlaybackLooper(OverlayManager owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            if (owner.videoView.getVisibility() == View.VISIBLE) {
                owner.videoView.start();
            }
        } catch (Throwable ignored) {
        }
    }
}
