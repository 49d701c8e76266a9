/*
 * Receives the result of a feedback send on this handler's thread, then closes the feedback screen
 * and shows a toast.
 */
package net.peldetra;

import android.os.Handler;
import android.os.Message;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.FeedBackActivity;

// 信息处理
public class FeedBackHandler extends Handler{
	
	final FeedBackActivity activity;
	
	public FeedBackHandler(FeedBackActivity feedbackactivity) {
		activity = feedbackactivity;
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		
		// 0 means sent (posted by SubmitFeedbackCallback) and 1 means failed (posted by
		// SubmitFeedbackTask); any other code is ignored.
		if (message.what == 0){
			activity.finish();
			FeedBackActivity.showSuccessToast(
					activity, 
					activity.getResources().getString(R.string.feedback_sent)
				);
		}
		else if (message.what == 1){
			FeedBackActivity.showErrorToast(
					activity, 
					activity.getResources().getString(R.string.feedback_error)
				);
			activity.finish();
		} 
		
	}
	
}
