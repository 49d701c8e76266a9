// Stand-in for the tracker SDK's event data.
package net.peldetra;

public class EventData {
}
