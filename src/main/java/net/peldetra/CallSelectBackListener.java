/*
 * Finishes the call select screen when the view this listener is set on is tapped.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.CallSelectActivity;

// 监听返回点击事件
public class CallSelectBackListener implements android.view.View.OnClickListener
{

	public CallSelectBackListener(CallSelectActivity callselectactivity)
	{
		activity = callselectactivity;
	}

	public void onClick(View view)
	{
		activity.finish();
	}

	final CallSelectActivity activity;
}
