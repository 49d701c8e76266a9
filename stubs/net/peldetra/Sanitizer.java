// Stand-in for the tracker SDK's string sanitizer.
package net.peldetra;

public class Sanitizer {
    public static String sanitize(String value) { return null; }
}
