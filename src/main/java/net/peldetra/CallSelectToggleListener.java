/*
 * Toggles the caller screen setting, changing both the stored flag and the switch image to match.
 * On a first run it instead shows a permissions dialog, and PermissionResultListener handles the
 * answer.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.CallSelectActivity;

public class CallSelectToggleListener implements android.view.View.OnClickListener
{

	public CallSelectToggleListener(CallSelectActivity callselectactivity)
	{
		activity = callselectactivity;
	}

	public void onClick(View view)
	{
		if(AppSettings.getInstance().isFirstRun()) {
			ConfirmDialog confirmdialogfragment = new ConfirmDialog();
			confirmdialogfragment.setCallback(new PermissionResultListener(this));
			confirmdialogfragment.show(activity.getFragmentManager(), "dialog_permissions");

		} else if(AppSettings.getInstance().isCallerScreenEnabled()) {
			PlaceholderUtils.spinRandom();
			CallSelectActivity.getCallerScreenToggle(activity).setImageResource(R.drawable.navigation_icon_switch_off);
			AppSettings.getInstance().setCallerScreenEnabled(false);

		} else {
			PlaceholderUtils.spinRandom();
			CallSelectActivity.getCallerScreenToggle(activity).setImageResource(R.drawable.navigation_icon_switch_on);
			AppSettings.getInstance().setCallerScreenEnabled(true);
		}
		
		// This runs after every branch, including right after the dialog is shown, without waiting
		// for the dialog's answer.
		AppSettings.getInstance().clearFirstRun();
	}

	final CallSelectActivity activity;
}
