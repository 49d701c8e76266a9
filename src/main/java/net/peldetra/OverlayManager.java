/*
 * Lazily created singleton that puts a full-screen call-alert view over other windows and the lock
 * screen for a given number. show builds the window parameters once, removes any earlier overlay
 * and inflates a new one. The stored alert style then chooses a Lottie animation or one of three
 * bundled videos, and the view is added to the window manager. A looping completion listener goes
 * on the video and a dismiss listener on the overlay, and the number goes to a ContactLoader run
 * through ExecutorHelper. removeOverlay detaches the current view.
 */
package net.peldetra;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinor.flashlight.R;

public class OverlayManager {

    private static OverlayManager instance;

    /**
     * Both are filled lazily by prepareLayoutParams and then reused by every later show.
     */
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    /**
     * The view most recently inflated by show; removeOverlay uses it to detach the overlay.
     */
    private View overlayView;

    private LottieAnimationView animationView;
    /**
     * Left package-private, unlike the animation view, so code in this package can reach these
     * views.
     */
    VideoView videoView;

    ImageView iconView;
    TextView messageView;
    TextView titleView;

    private OverlayManager() {
    }

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static OverlayManager getInstance() {

        if (instance == null) {
            instance = new OverlayManager();
        }

        return instance;

    }

    private void prepareLayoutParams() {

        if (windowManager == null) {
            windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        }

        if (layoutParams == null) {

            // full-screen overlay window that is shown over the lock screen; Android 8.0 and later
            // take only the application overlay type from apps
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
            layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        }

    }

    public void removeOverlay() {

        // overlayView is not cleared after removal, so a repeat call reaches removeView again, and
        // any exception it raises is swallowed here.
        try {
            if (windowManager != null) {
                if (overlayView != null) {
                    windowManager.removeView(overlayView);
                }
            }
        } catch (Throwable ignore) {
        }

    }

    public void show(String number) {

        // A null or empty number shows nothing and leaves any current overlay in place.
        if (!TextUtils.isEmpty(number)) {

            // Must run first, because removeOverlay and addView below need windowManager and
            // layoutParams.
            prepareLayoutParams();

            try {

                // Each call removes the overlay shown before, then inflates a new view into
                // overlayView.
                removeOverlay();
                overlayView = View.inflate(AppContext.getContext(), R.layout.overlay_main, null);
                animationView = overlayView.findViewById(R.id.animation_view);
                videoView = overlayView.findViewById(R.id.video_view);

                iconView = overlayView.findViewById(R.id.photo_icon);
                titleView = overlayView.findViewById(R.id.title);
                messageView = overlayView.findViewById(R.id.message);

                // Set on each call, because every show inflates a fresh VideoView.
                videoView.setOnCompletionListener(new PlaybackLooper(this));

                String style = AppSettings.getInstance().getCallAlertStyle();
                // Any stored value other than STYLE_ANIMATED takes the video branch; an
                // unrecognised value plays the third clip.
                if (style.equals(Constants.STYLE_ANIMATED)) {
                    animationView.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.GONE);
                    // Wrapped so that a failure stopping a video that never played cannot abort
                    // the rest of show.
                    try {
                        videoView.stopPlayback();
                    } catch (Throwable ignore) {
                    }
                    // Asset names derive from the style constant: "<style>.json" and the
                    // "<style>_img" image folder.
                    animationView.setAnimation(Constants.STYLE_ANIMATED + ".json");
                    animationView.loop(true);
                    animationView.setImageAssetsFolder(Constants.STYLE_ANIMATED + "_img");
                    animationView.playAnimation();
                } else {
                    animationView.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    String path;
                    if (style.equals(Constants.STYLE_VIDEO_A)) {
                        path = "android.resource://" + AppContext.getContext().getPackageName() + "/" +
                                R.raw.video_one;
                    } else if (style.equals(Constants.STYLE_VIDEO_B)) {
                        path = "android.resource://" + AppContext.getContext().getPackageName() + "/" +
                                R.raw.video_two;
                    } else {
                        path = "android.resource://" + AppContext.getContext().getPackageName() + "/" +
                                R.raw.video_three;
                    }
                    videoView.setVideoURI(Uri.parse(path));
                    videoView.start();
                }

                // If addView throws, the catch below swallows it, and the click listener and
                // contact lookup are skipped.
                windowManager.addView(overlayView, layoutParams);
                overlayView.setOnClickListener(new OverlayDismissListener(this));

                // This is the last step, so the lookup for the number starts only once the overlay
                // has been added.
                ExecutorHelper.execute(new ContactLoader(this, number));

            } catch (Throwable ignore) {
            }

        }

    }

}
