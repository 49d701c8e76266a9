/*
 * Feedback screen whose state is reached through static accessors that take the activity as an
 * argument, so helper classes such as TextLengthWatcher, SubmitFeedbackTask and FeedBackHandler
 * can read and update its inputs, counter and handler. onCreate wires the text watcher and the
 * back and submit listeners, and submitFeedback hands the sending to ExecutorHelper. The handler
 * made in onCreate is the one those helpers reach through getHandler.
 */
package com.melrinor.flashlight.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melrinor.flashlight.R;

import net.peldetra.BaseActivity;
import net.peldetra.ExecutorHelper;
import net.peldetra.FeedBackBackListener;
import net.peldetra.FeedBackHandler;
import net.peldetra.FeedBackSubmitListener;
import net.peldetra.SubmitFeedbackTask;
import net.peldetra.TextLengthWatcher;

/**
 * Feedback form: up to 400 characters and an optional contact. Sending runs on a worker thread;
 * FeedBackHandler shows the result on the UI thread and closes the screen.
 */
public class FeedBackActivity extends BaseActivity {

    private EditText contentInput;
    private EditText contactInput;
    private TextView remainingLabel;
    /**
     * Characters left; it is changed only through setRemainingCount and read through
     * getRemainingCount.
     */
    private int remainingCount;
    private Handler handler;

    public static void showSuccessToast(FeedBackActivity a, String text) {
        Toast.makeText(a, text, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorToast(FeedBackActivity a, String text) {
        Toast.makeText(a, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Off the UI thread, since the request is a blocking network call.
     */
    public static void submitFeedback(FeedBackActivity a) {
        ExecutorHelper.execute(new SubmitFeedbackTask(a));
    }

    public static EditText getContentInput(FeedBackActivity a) {
        return a.contentInput;
    }

    public static EditText getContactInput(FeedBackActivity a) {
        return a.contactInput;
    }

    public static Handler getHandler(FeedBackActivity a) {
        return a.handler;
    }

    /**
     * Returns the value it stored, so a caller can set the count and use it in one expression.
     */
    public static int setRemainingCount(FeedBackActivity a, int count) {
        a.remainingCount = count;
        return count;
    }

    public static int getRemainingCount(FeedBackActivity a) {
        return a.remainingCount;
    }

    public static TextView getRemainingLabel(FeedBackActivity a) {
        return a.remainingLabel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // getHandler returns null until this line has run, so the helpers depend on onCreate
        // having finished.
        this.handler = new FeedBackHandler(this);
        // Must follow setContentView, since findViewById searches the layout set there; a missing
        // id leaves the field null.
        this.contentInput = findViewById(R.id.feedback_content);
        this.contactInput = findViewById(R.id.feedback_contact);
        this.remainingLabel = findViewById(R.id.feedback_remaining_label);
        this.contentInput.addTextChangedListener(new TextLengthWatcher(this));
        // Each listener receives this activity and works on it through the static accessors above.
        findViewById(R.id.feedback_back).setOnClickListener(new FeedBackBackListener(this));
        findViewById(R.id.feedback_submit).setOnClickListener(new FeedBackSubmitListener(this));
    }
}
