// Stand-in for the app-install offer service's response.
package net.peldetra;

public class InstallResponse {
    public String getStatus() { return null; }
    public String getMessage() { return null; }
    public InstallData getData() { return null; }
}
