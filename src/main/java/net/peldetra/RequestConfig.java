/*
 * Holds a request's source and signature values, set once. The source id and signature go through
 * Sanitizer, while the name and category are kept as given.
 */
package net.peldetra;

public class RequestConfig {

    public final String sourceId;
    public final String sourceName;
    public final String category;
    public final String signature;

    public RequestConfig(String sourceId, String sourceName, String category, String signature){
        this.sourceId = Sanitizer.sanitize(sourceId);
        this.sourceName = sourceName;
        this.category = category;
        this.signature = Sanitizer.sanitize(signature);
    }
}
