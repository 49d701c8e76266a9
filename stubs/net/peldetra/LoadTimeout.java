// Stand-in for the ad mediation SDK: load timeout watcher (never fires).
package net.peldetra;

public class LoadTimeout<T> {
    public void init(AdObject ad, long timeout, AdListener<T> listener, Logger logger) { }

    public void start() { }
}
