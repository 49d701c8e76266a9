// Stand-in for the tracker SDK's event upload request.
package net.peldetra;

public class EventRequest extends Request {
}
