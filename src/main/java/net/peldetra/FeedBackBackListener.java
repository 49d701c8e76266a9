/*
 * Finishes the feedback screen when tapped, without sending anything.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.FeedBackActivity;

// 监听返回点击事件
public class FeedBackBackListener implements android.view.View.OnClickListener{
	
	public FeedBackBackListener(FeedBackActivity feedbackactivity){
		activity = feedbackactivity;
	}

	public void onClick(View view){
		activity.finish();
	}
	
	final FeedBackActivity activity;
}
