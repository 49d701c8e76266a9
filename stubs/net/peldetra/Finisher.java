// Stand-in for the tracker SDK's finish hook.
package net.peldetra;

public interface Finisher {
    void finish();
}
