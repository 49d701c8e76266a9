// Stand-in for the tracker SDK's request hasher.
package net.peldetra;

public class Hasher {
    public static String hash(String content, String key) { return null; }
}
