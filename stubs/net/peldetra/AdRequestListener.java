// Stand-in for the Smaato SDK's request listener.
package net.peldetra;

public interface AdRequestListener {
    void onRequestResult(AdRequest request, AdResult result);
}
