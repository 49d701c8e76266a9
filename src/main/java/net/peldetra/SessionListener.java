/*
 * Forwards events to the tracker. For group events it first runs the base class handling, then
 * enqueues the event data with a copy of the group's keys. Counted events with a key are accepted
 * without being forwarded and return false.
 */
package net.peldetra;

import com.rs.Tracker;

import java.util.Vector;

public class SessionListener extends EventListenerBase {

    final Tracker tracker;

    public SessionListener(Tracker tracker){
        this.tracker = tracker;
    }

    public void dispatchEvent(String eventName, EventGroup group, EventData data){
        super.onEvent(eventName, group, data);
        sendEvents(eventName, group, data);
    }

    @Override
    public void onEvent(String name, EventGroup group, Object object) {
        // The object is cast to EventData, so any other type throws ClassCastException.
        dispatchEvent(name, group, (EventData)object);
    }

    @Override
    public boolean onEvent(String eventType, int count, EventKey key, Object value) {
        return onEvent(eventType, count, key, (EventData)value);
    }

    public boolean onEvent(String eventType, int count, EventKey key, EventData value) {
        // Always false; nothing is sent to the tracker on this path.
        return false;
    }

    void sendEvents(String eventType, EventGroup group, EventData data){
        // The key list is copied into a new Vector, so later changes to group.keys do not alter
        // what was queued.
        tracker.enqueue(data, new Vector<EventKey>(group.keys));
    }

    @Override
    public void onEvent(String type, EventGroup group, String category, Object value) {
        onEvent(type, group, category, (EventData)value);
    }

    public void onEvent(String type, EventGroup group, String category, EventData data){
        super.onEvent(type, group, category, data);
        sendEvents(type, group, data);
    }
}
