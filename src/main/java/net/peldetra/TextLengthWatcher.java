/*
 * Keeps the feedback content to at most 400 characters and updates the label that shows how many
 * are left.
 */
package net.peldetra;

import android.text.Editable;
import android.text.TextWatcher;

import com.melrinor.flashlight.R;
import com.melrinor.flashlight.activity.FeedBackActivity;

// 监听输入文本的变化
public class TextLengthWatcher implements TextWatcher{
	
	public TextLengthWatcher(FeedBackActivity feedbackactivity){
		activity = feedbackactivity;
	}

	public void afterTextChanged(Editable editable){
		Editable text = FeedBackActivity.getContentInput(activity).getText();
		int length = text.length();
		// The stored count can go negative; for example, 405 characters stores -5 before the text
		// is cut.
		FeedBackActivity.setRemainingCount(activity, 400 - editable.length());
		if(length > 400){
			String truncated = text.toString().substring(0, 400);
			// Setting the cut text fires this watcher again, which then stores 0 and redraws the
			// label.
			FeedBackActivity.getContentInput(activity).setText(truncated);
			return;
		} else{
			// For example, with 120 characters the label reads 280 followed by the remaining-text
			// string.
			FeedBackActivity.getRemainingLabel(activity).setText((new StringBuilder()).append(FeedBackActivity.getRemainingCount(activity)).append(" ").append(activity.getResources().getString(R.string.feedback_remaining)).toString());
			return;
		}
	}

	public void beforeTextChanged(CharSequence charsequence, int start, int count, int after)
	{
	}

	public void onTextChanged(CharSequence charsequence, int start, int before, int count)
	{
	}

	final FeedBackActivity activity;
}
