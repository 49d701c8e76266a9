/*
 * Finishes the call style detail activity when the view this listener is set on is tapped.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.CallSelectDetailActivity;

// 监听返回点击
public class DetailBackListener implements android.view.View.OnClickListener
{

	public DetailBackListener(CallSelectDetailActivity callselectdetailactivity)
	{
		activity = callselectdetailactivity;
	}

	public void onClick(View view)
	{
		activity.finish();
	}

	final CallSelectDetailActivity activity;
}
