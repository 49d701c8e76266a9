// Stand-in for the tracker SDK's HTTP service over one request (sends nothing).
package net.peldetra;

public class ApiRequestWrapper implements ApiService {
    public ApiRequestWrapper(HttpRequest request) { }

    @Override
    public EventResponse sendEvent(EventRequest request) { return null; }
}
