// Stand-in for the app-install offer service's offers.
package net.peldetra;

import java.util.List;

public class InstallData {
    public int getCount() { return 0; }
    public List<AdItem> getOffers() { return null; }
}
