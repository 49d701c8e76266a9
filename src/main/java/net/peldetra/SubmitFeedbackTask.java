/*
 * Reads the feedback content and contact from the feedback screen and builds a FeedbackRequest
 * with an empty subject. It sends the request with FeedbackClient, and SubmitFeedbackCallback
 * reports success.
 */
package net.peldetra;

import android.text.TextUtils;

import com.melrinor.flashlight.activity.FeedBackActivity;

public class SubmitFeedbackTask implements Runnable{
	
	final FeedBackActivity activity;
	
	public SubmitFeedbackTask(FeedBackActivity feedbackactivity) {
		activity = feedbackactivity;
	}

	public void run() {
		
		// If the content field is missing or its text is blank after trimming, nothing is sent and
		// no message is posted, so the screen stays open.
		if(FeedBackActivity.getContentInput(activity) != null)
			if(!TextUtils.isEmpty(FeedBackActivity.getContentInput(activity).getText().toString().trim()))  {
				
				try {
					
					String content = FeedBackActivity.getContentInput(activity).getText().toString().trim();
					String contact = FeedBackActivity.getContactInput(activity).getText().toString().trim();
					FeedbackRequest feedbackrequest = (new FeedbackRequestBuilder()).setSubject("").setContent(content).setContact(contact).build();
					
					FeedbackClient.send(activity, "", feedbackrequest, new SubmitFeedbackCallback(this));
				
				} catch (Exception e) {
					// Code 1 makes FeedBackHandler show the error toast and close the screen.
					FeedBackActivity.getHandler(activity).sendEmptyMessage(1);
					e.printStackTrace();
				}
			
			}
		
	}
	
}
