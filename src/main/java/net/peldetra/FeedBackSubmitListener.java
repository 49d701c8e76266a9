/*
 * Starts a feedback submission when the view this listener is set on is tapped;
 * FeedBackActivity.submitFeedback does the work.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.FeedBackActivity;

// 监听提交
public class FeedBackSubmitListener implements android.view.View.OnClickListener{
	
	public FeedBackSubmitListener(FeedBackActivity feedbackactivity){
		activity = feedbackactivity;
	}

	public void onClick(View view){
		FeedBackActivity.submitFeedback(activity);
	}
	
	final FeedBackActivity activity;
}
