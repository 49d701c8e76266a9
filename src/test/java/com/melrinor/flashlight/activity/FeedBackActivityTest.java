/*
 * Runs the feedback form against a FeedbackServer on a free local port. The app is pointed at the
 * server by writing the endpoint to PrefsStore before the activity opens. submit clicks send and
 * then alternates 20 ms of real sleep with draining the main looper, because the request runs on a
 * worker thread whose result is posted back; the screen finishing marks the end. Success, a wrong
 * path, a closed port and blank text each leave a distinct combination of toast and finishing
 * state.
 */
package com.melrinor.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.melrinor.flashlight.R;

import net.peldetra.Constants;
import net.peldetra.PrefsStore;

import java.net.ServerSocket;

import feedback.FeedbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback form against the stand-in server (stubs/feedback) started on a free local port.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private static FeedBackActivity open(String content) {
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.feedback_content)).setText(content);
        ((EditText) a.findViewById(R.id.feedback_contact)).setText("me@example.org");
        return a;
    }

    /** Submits, then runs the UI thread until the worker's answer has closed the screen (or 3 s passed). */
    private static void submit(FeedBackActivity a) throws InterruptedException {
        a.findViewById(R.id.feedback_submit).performClick();
        // 150 rounds of 20 ms make the 3 s limit. A screen that never finishes just falls out of
        // the loop, and the caller's assertions then fail.
        for (int i = 0; i < 150 && !a.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sendsToTheServerThenThanksAndCloses() throws Exception {
        // Port 0 asks for any free port, which getPort then reports for the endpoint URL.
        FeedbackServer server = new FeedbackServer(0, null);
        try {
            PrefsStore.putString(Constants.feedbackEndpoint, "http://127.0.0.1:" + server.getPort() + "/feedback");
            FeedBackActivity a = open("Brighter please");
            // The form allows 400 characters, and "Brighter please" is 15 of them, leaving 385.
            // The label already matches the text set after setup.
            assertEquals("385 " + a.getString(R.string.feedback_remaining),
                    ((TextView) a.findViewById(R.id.feedback_remaining_label)).getText().toString());
            submit(a);
            assertTrue(a.isFinishing());
            assertEquals(a.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
            assertEquals(1, server.getReceived().size());
            // The body is form-encoded: the space becomes + and @ becomes %40.
            assertTrue(server.getReceived().get(0).contains("content=Brighter+please"));
            assertTrue(server.getReceived().get(0).contains("contact=me%40example.org"));
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void refusedOrUnreachableServerGivesTheErrorAndBlankSendsNothing() throws Exception {
        FeedbackServer server = new FeedbackServer(0, null);
        try {
            // The server is the same but the path is one it does not serve; the app still closes
            // and shows the error toast.
            PrefsStore.putString(Constants.feedbackEndpoint, "http://127.0.0.1:" + server.getPort() + "/elsewhere");
            FeedBackActivity refused = open("x");
            submit(refused);
            assertTrue(refused.isFinishing());
            assertEquals(refused.getString(R.string.feedback_error), ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }

        int closedPort;
        // Binding a ServerSocket to port 0 and closing it at once yields a port that was just free
        // and now has no listener from this test, so the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        PrefsStore.putString(Constants.feedbackEndpoint, "http://127.0.0.1:" + closedPort + "/feedback");
        // Clearing earlier toasts makes the next check see only this screen's toast.
        ShadowToast.reset();
        FeedBackActivity down = open("x");
        submit(down);
        assertTrue(down.isFinishing());
        assertEquals(down.getString(R.string.feedback_error), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Whitespace-only text counts as blank: nothing is sent, no toast appears and the screen
        // stays open.
        FeedBackActivity blank = open("   ");
        submit(blank);
        assertFalse(blank.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textOver400CharactersIsCutTo400() {
        // 41 blocks of 10 characters make 410; the field keeps 400 and the remaining count reads
        // 0.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 41; i++) {
            text.append("0123456789");
        }
        FeedBackActivity a = open(text.toString());
        assertEquals(400, ((EditText) a.findViewById(R.id.feedback_content)).getText().length());
        assertEquals("0 " + a.getString(R.string.feedback_remaining),
                ((TextView) a.findViewById(R.id.feedback_remaining_label)).getText().toString());
    }
}
