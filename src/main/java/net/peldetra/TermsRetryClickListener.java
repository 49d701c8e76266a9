/*
 * Handles the retry view of the terms screen by rerunning the screen's view binding through its
 * static helper.
 */
package net.peldetra;

import android.view.View;

import com.melrinor.flashlight.activity.TermsActivity;

public class TermsRetryClickListener implements View.OnClickListener {
    final TermsActivity activity;

    public TermsRetryClickListener(TermsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Checks the network again and loads the policy page once it is back.
        TermsActivity.runBindViews(this.activity);
    }
}
