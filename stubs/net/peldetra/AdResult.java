// Stand-in for the Smaato SDK's request result (empty).
package net.peldetra;

public class AdResult {
    public AdResponse getAdResponse() { return null; }
    public AdErrorType getErrorType() { return null; }
    public AdFormat getAdFormat() { return null; }
    public Object getAdData() { return null; }
    public String getErrorMessage() { return null; }
}
