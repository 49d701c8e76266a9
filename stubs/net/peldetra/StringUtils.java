// Stand-in for the tracker SDK's string normalizer.
package net.peldetra;

public class StringUtils {
    public static String normalize(String value) { return null; }
}
