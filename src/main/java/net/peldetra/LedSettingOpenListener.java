package net.peldetra;

import android.content.Intent;
import android.view.View;

import com.melrinor.flashlight.activity.LedActivity;
import com.melrinor.flashlight.activity.LedSettingActivity;

// 跳转到设置
public class LedSettingOpenListener implements android.view.View.OnClickListener{
	
	public LedSettingOpenListener(LedActivity ledactivity){
		activity = ledactivity;
	}

	/**
	 * Turns the call flash on before opening the settings screen. This screen then finishes, so back does not
	 * return to it.
	 */
	public void onClick(View view){
		AppSettings.getInstance().setCallFlashEnabled(true);
		Intent intent = new Intent(activity, LedSettingActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
	
	final LedActivity activity;
}
