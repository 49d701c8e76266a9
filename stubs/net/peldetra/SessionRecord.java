// Stand-in for the tracker SDK's stored session value (field names only).
package net.peldetra;

public class SessionRecord {
    public static final String FIELD_ID = "id";
    public static final String FIELD_KEY = "key";
    public static final String FIELD_VALUE = "value";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TIME = "time";
}
