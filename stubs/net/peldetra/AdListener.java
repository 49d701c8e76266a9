// Stand-in for the ad mediation SDK: per-ad event listener.
package net.peldetra;

public interface AdListener<T> {
    void onRequest(T ad);
    void onClick(T ad);
}
