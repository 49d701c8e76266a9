/*
 * Handles a tap on the settings entry of the options dialog. It starts SettingActivity from
 * AppContext's context, then dismisses the owning OptionsDialogFragment.
 */
package net.peldetra;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrinor.flashlight.activity.SettingActivity;

class SettingListener implements View.OnClickListener {

    final OptionsDialogFragment owner;

    SettingListener(OptionsDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        Context context = AppContext.getContext();
        Intent intent = new Intent(context, SettingActivity.class);
        // Starting an activity from a context that is not an Activity, as AppContext's is used
        // here, requires the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        owner.dismiss();

    }

}
