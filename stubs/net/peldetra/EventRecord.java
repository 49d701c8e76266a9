// Stand-in for the tracker SDK's stored event (stores nothing).
package net.peldetra;

public class EventRecord {
    public static final String FIELD_ID = "id";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_VALUE = "value";
    public static final String FIELD_COUNT = "count";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TIME = "time";
    public static final String FIELD_DATA = "data";

    /**
     * Setters keep nothing; getters return null or 0 whatever was set.
     */
    public void setId(long value) { }
    public void setData(String value) { }
    public void setName(String value) { }
    public void setValue(String value) { }
    public void setTime(long value) { }
    public void setType(String value) { }
    public void setCount(int value) { }
    public long getId() { return 0; }
    public String getName() { return null; }
    public String getValue() { return null; }
    public int getCount() { return 0; }
    public String getType() { return null; }
    public long getTime() { return 0; }
    public String getData() { return null; }
}
