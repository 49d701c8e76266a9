/*
 * Forwards a click on the store icon to SettingActivity's static helper runOpenStore, passing the
 * activity it holds.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.SettingActivity;

/**
 * The store icon of the settings screen: opens this app's store page.
 */
public class StoreClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public StoreClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.runOpenStore(this.activity);
    }
}
