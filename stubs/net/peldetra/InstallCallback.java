// Stand-in for the ad mediation SDK: told when an install offer is dismissed.
package net.peldetra;

public interface InstallCallback {
    void onDismiss(String pkg);
}
