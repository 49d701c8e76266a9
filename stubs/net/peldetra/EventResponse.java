// Stand-in for the tracker SDK's event upload response.
package net.peldetra;

public class EventResponse extends Request {
}
