/*
 * Finishes the LED screen when the view this listener is set on is tapped.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.LedActivity;

// 监听返回点击
public class LedBackListener implements android.view.View.OnClickListener{
	
	public LedBackListener(LedActivity ledactivity){
		activity = ledactivity;
	}

	public void onClick(View view){
		activity.finish();
	}
	
	final LedActivity activity;
}
