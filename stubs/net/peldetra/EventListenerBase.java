// Stand-in for the tracker SDK's event listener base (methods do nothing).
package net.peldetra;

public abstract class EventListenerBase {
    public void onEvent(String name, EventGroup group, Object value) { }
    public boolean onEvent(String type, int count, EventKey key, Object value) { return false; }
    public void onEvent(String type, EventGroup group, String category, Object value) { }
}
