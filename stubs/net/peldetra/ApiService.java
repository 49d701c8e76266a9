// Stand-in for the tracker SDK's HTTP service interface.
package net.peldetra;

public interface ApiService {
    EventResponse sendEvent(EventRequest request);
}
