// Stand-in for the SDK's pending action (its dispatch target).
package net.peldetra;

public class PendingAction {
    public Object target;
}
