// Stand-in for the ad mediation SDK: listener that chains timeout, reporter and listener (does nothing).
package net.peldetra;

public class AdListenerChain<T> implements AdListener<T> {
    /**
     * Discards its arguments, so events reach nobody.
     */
    public AdListenerChain(LoadTimeout<T> timeout, AdReporter reporter, AdListener<T> listener) { }

    @Override
    public void onRequest(T ad) { }

    @Override
    public void onClick(T ad) { }
}
