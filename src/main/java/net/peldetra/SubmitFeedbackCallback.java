/*
 * After a successful feedback send, posts code 0 to the feedback screen's handler, which closes
 * the screen and shows the sent toast.
 */
package net.peldetra;

import com.melrinor.flashlight.activity.FeedBackActivity;

class SubmitFeedbackCallback extends ResponseCallback{

	SubmitFeedbackCallback(SubmitFeedbackTask submitfeedbacktask)
    {
        super();
        task = submitfeedbacktask;
    }

    public void onSuccess(){
        FeedBackActivity.getHandler(task.activity).sendEmptyMessage(0);
    }

    final SubmitFeedbackTask task;
	
}
