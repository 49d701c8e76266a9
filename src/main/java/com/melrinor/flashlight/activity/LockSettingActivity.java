/*
 * Shows a lock settings screen. onCreate inflates the layout, binds the views, then attaches the
 * listeners; bindListeners uses fields that bindViews fills, so that order is required. The back
 * button gets a LockBackListener. The type ripple view passes its completion to a
 * LockSetPasswordListener, so that action runs when the ripple finishes rather than on the raw
 * tap.
 */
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
        backButton = findViewById(R.id.bt_back);
        patternRipple = findViewById(R.id.rippleview_color);
        lockIcon = findViewById(R.id.imageview_lock);
        lockRipple = findViewById(R.id.rippleview_type);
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
