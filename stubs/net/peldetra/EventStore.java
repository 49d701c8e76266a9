// Stand-in for the tracker SDK's event store interface.
package net.peldetra;

import java.util.List;

public interface EventStore {
    void clear();
    List<EventRecord> loadEvents();
    void saveEvents(List<EventRecord> records);
}
