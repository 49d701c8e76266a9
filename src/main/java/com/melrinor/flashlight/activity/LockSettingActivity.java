package com.melrinor.flashlight.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.view.RippleView;

import net.peldetra.BaseActivity;
import net.peldetra.LockBackListener;
import net.peldetra.LockSetPasswordListener;

public class LockSettingActivity extends BaseActivity {

    private ImageView backButton;
    private RippleView patternRipple;
    private ImageView lockIcon;
    private RippleView lockRipple;

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.bt_back);
        patternRipple = (RippleView) findViewById(R.id.rippleview_color);
        lockIcon = (ImageView) findViewById(R.id.imageview_lock);
        lockRipple = (RippleView) findViewById(R.id.rippleview_type);
    }

    private void bindListeners() {
        backButton.setOnClickListener(new LockBackListener(this));
        lockRipple.setOnRippleCompleteListener(new LockSetPasswordListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_setting);
        bindViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
