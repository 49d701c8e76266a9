/*
 * Opens the call style detail screen from the call select screen, using an explicit intent with no
 * extras.
 */
package net.peldetra;

import android.content.Intent;
import android.view.View;

import com.melrinor.flashlight.activity.CallSelectActivity;
import com.melrinor.flashlight.activity.CallSelectDetailActivity;

// 监听跳转
public class CallSelectDetailOpenListener implements android.view.View.OnClickListener
{

	public CallSelectDetailOpenListener(CallSelectActivity callselectactivity)
	{
		activity = callselectactivity;
	}

	public void onClick(View view)
	{
		Intent intent = new Intent(activity, CallSelectDetailActivity.class);
		// The call select screen is not finished, so back returns to it.
		activity.startActivity(intent);
	}

	final CallSelectActivity activity;
}
