/*
 * Subclasses supply onSuccess only; there is no failure method.
 */
package net.peldetra;

/**
 * Told when the feedback server has accepted a request; a failure is thrown by FeedbackClient.
 */
public abstract class ResponseCallback {
    public abstract void onSuccess();
}
