/*
 * Immutable holder for a subject, content and contact. Its package-private constructor means that
 * code outside the package builds one through FeedbackRequestBuilder.
 */
package net.peldetra;

/**
 * One feedback message; built by FeedbackRequestBuilder and sent by FeedbackClient.
 */
public class FeedbackRequest {
    final String subject;
    final String content;
    final String contact;

    FeedbackRequest(String subject, String content, String contact) {
        this.subject = subject;
        this.content = content;
        this.contact = contact;
    }
}
