/*
 * Builds a RequestConfig step by step: each setter stores its value and returns the builder so
 * calls can be chained. build passes all four values to the constructor, where the sanitising
 * happens, and any unset field is passed as null.
 */
package net.peldetra;

public class RequestConfigBuilder {

    private String sourceName;
    private String sourceId;
    private String signature;
    private String category;

    public RequestConfigBuilder setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    /**
     * Can be called more than once; each call makes a new RequestConfig from the current values.
     */
    public RequestConfig build(){
        return new RequestConfig(sourceId, sourceName, category, signature);
    }

    public RequestConfigBuilder setSourceId(String sourceId){
        this.sourceId = sourceId;
        return this;
    }

    public RequestConfigBuilder setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    public RequestConfigBuilder setCategory(String category) {
        this.category = category;
        return this;
    }
}
