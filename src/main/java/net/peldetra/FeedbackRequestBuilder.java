/*
 * Fluent builder whose setters return this for chaining. build copies the current values into a
 * new FeedbackRequest, so one builder can produce several requests.
 */
package net.peldetra;

public class FeedbackRequestBuilder {
    /**
     * Fields start as empty strings, not null, so an unset field is sent as an empty form value.
     */
    private String subject = "";
    private String content = "";
    private String contact = "";

    public FeedbackRequestBuilder setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public FeedbackRequestBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public FeedbackRequestBuilder setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public FeedbackRequest build() {
        return new FeedbackRequest(this.subject, this.content, this.contact);
    }
}
