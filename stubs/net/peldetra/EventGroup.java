// Stand-in for the tracker SDK's event group.
package net.peldetra;

import java.util.Collection;

public class EventGroup {
    public Collection<? extends EventKey> keys;
}
