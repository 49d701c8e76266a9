// Stand-in for the tracker SDK's readiness check.
package net.peldetra;

public interface Checker {
    boolean check();
}
