/*
 * Settings button handler of MessageDialog. It turns the shake option on in AppSettings, opens
 * SettingActivity through the dialog fragment, then closes the dialog.
 */
package net.peldetra;

import android.content.Intent;
import android.view.View;

import com.melrinor.flashlight.activity.SettingActivity;

class EnableSettingListener implements View.OnClickListener {

    final MessageDialog owner;

    EnableSettingListener(MessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        AppSettings.getInstance().setShakeEnabled(true);
        owner.startActivity(new Intent(AppContext.getContext(), SettingActivity.class));
        owner.dismiss();

    }

}
