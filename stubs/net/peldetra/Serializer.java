// Stand-in for the ad mediation SDK's payload serializer (serializes nothing).
package net.peldetra;

public class Serializer {
    public static byte[] serialize(Object value) { return null; }
    public static <T> T deserialize(byte[] data, Class<T> type) { return null; }
}
