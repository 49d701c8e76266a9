/*
 * Finishes the additional settings screen when the view this listener is set on is tapped.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.AdditionalSettingActivity;

// 监听返回
public class BackClickListener implements android.view.View.OnClickListener
{

	public BackClickListener(AdditionalSettingActivity additionalsettingactivity)
	{
		activity = additionalsettingactivity;
	}

	public void onClick(View view)
	{
		activity.finish();
	}

	final AdditionalSettingActivity activity;
}
