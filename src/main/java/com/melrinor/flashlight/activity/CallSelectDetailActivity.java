/*
 * Lets the user preview and pick a call alert style. A horizontal strip lists four style
 * thumbnails, and above it the chosen style plays either as a looping Lottie animation or as a raw
 * video. playSelected reads the current style from AppSettings. onResume calls it, and so does the
 * static refresh hook that other classes can call after a pick. The two media views are swapped
 * between VISIBLE and GONE, so only one shows at a time.
 */
package com.melrinor.flashlight.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinor.flashlight.R;

import java.util.ArrayList;

import net.peldetra.AppSettings;
import net.peldetra.BaseActivity;
import net.peldetra.CallListAdapter;
import net.peldetra.Constants;
import net.peldetra.DetailBackListener;
import net.peldetra.MediaCompletionListener;
import net.peldetra.PlaceholderUtils;
import net.peldetra.SettingsRecord;

public class CallSelectDetailActivity extends BaseActivity {

    private ImageView backButton;
    private LottieAnimationView animationView;
    private VideoView videoView;
    private RecyclerView thumbList;
    private LinearLayoutManager layoutManager;
    private CallListAdapter adapter;

    /**
     * Static hook that lets other classes replay the current selection.
     */
    public static void refresh(CallSelectDetailActivity a) {
        a.playSelected();
    }

    public static VideoView getVideoView(CallSelectDetailActivity a) {
        return a.videoView;
    }

    private void bindViews() {
        PlaceholderUtils.spinRandom();
        this.backButton = findViewById(R.id.back_button);
        this.animationView = findViewById(R.id.animation_view);
        this.videoView = findViewById(R.id.video_view);
        this.thumbList = findViewById(R.id.thumb_list);
        // Horizontal, not reversed, so the thumbnails scroll sideways in the order they are added
        // below.
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.thumbList.setLayoutManager(this.layoutManager);
        // The adapter is created with null for its second argument and gets its items from
        // setItems.
        this.adapter = new CallListAdapter(this, null);
        PlaceholderUtils.spinRandom();
        ArrayList<SettingsRecord> entries = new ArrayList<>();
        // Each record pairs a style constant with its thumbnail drawable. These four constants are
        // the styles playSelected handles.
        entries.add(new SettingsRecord(Constants.STYLE_ANIMATED, R.drawable.thum_1));
        entries.add(new SettingsRecord(Constants.STYLE_VIDEO_A, R.drawable.thum_3));
        entries.add(new SettingsRecord(Constants.STYLE_VIDEO_B, R.drawable.thum_4));
        entries.add(new SettingsRecord(Constants.STYLE_DEFAULT, R.drawable.thum_5));
        this.adapter.setItems(entries);
        this.thumbList.setAdapter(this.adapter);
    }

    private void bindListeners() {
        // The completion listener gets the activity, so it can use the video view through
        // getVideoView.
        this.videoView.setOnCompletionListener(new MediaCompletionListener(this));
        PlaceholderUtils.spinRandom();
        this.backButton.setOnClickListener(new DetailBackListener(this));
    }

    // Shows the Lottie animation for the animated style, otherwise plays the matching raw video
    private void playSelected() {
        PlaceholderUtils.spinRandom();
        // The stored style must not be null, because equals is called on it. Any value other
        // than the animated style and the two video styles plays the default video.
        String style = AppSettings.getInstance().getCallAlertStyle();
        if (style.equals(Constants.STYLE_ANIMATED)) {
            this.animationView.setVisibility(View.VISIBLE);
            this.videoView.setVisibility(View.GONE);
            // Stops any video left running from an earlier selection. Errors from stopPlayback are
            // ignored.
            try {
                this.videoView.stopPlayback();
            } catch (Throwable th) {
            }
            // Asset names come from the style constant: the animation file is that constant plus
            // ".json" and its images sit in the constant plus "_img".
            this.animationView.setAnimation(Constants.STYLE_ANIMATED + ".json");
            this.animationView.loop(true);
            this.animationView.setImageAssetsFolder(Constants.STYLE_ANIMATED + "_img");
            this.animationView.playAnimation();
            return;
        }
        this.animationView.setVisibility(View.GONE);
        this.videoView.setVisibility(View.VISIBLE);
        String videoUri = null;
        if (style.equals(Constants.STYLE_VIDEO_A)) {
            // An android.resource URI of package name plus raw resource id lets VideoView play a
            // video bundled in the APK.
            videoUri = "android.resource://" + getPackageName() + "/" + R.raw.video_one;
        } else if (style.equals(Constants.STYLE_VIDEO_B)) {
            videoUri = "android.resource://" + getPackageName() + "/" + R.raw.video_two;
        } else {
            videoUri = "android.resource://" + getPackageName() + "/" + R.raw.video_three;
        }
        this.videoView.setVideoURI(Uri.parse(videoUri));
        this.videoView.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actv_call_select_detail);
        bindViews();
        PlaceholderUtils.spinRandom();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen restarts the current style's media.
        playSelected();
    }
}
