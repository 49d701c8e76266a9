// Stand-in for the tracker SDK's event key.
package net.peldetra;

public class EventKey {
}
