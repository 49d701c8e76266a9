/*
 * Holds the event table's column names and cursor indexes, computed once at class load from
 * EventRecord's field constants through DatabaseUtil. The table name is read from DeviceInfo's
 * settings at that same moment, so changing the name afterwards does not affect this class.
 */
package net.peldetra;

public class EventTable {

    /**
     * Calling getSettings here creates DeviceInfo's ClientSettings if none exists yet.
     */
    static final String tableName = DeviceInfo.getSettings().getEventTableName();
    static final String idColumn = DatabaseUtil.getColumnName(EventRecord.class, EventRecord.FIELD_ID);
    static final String nameColumn = DatabaseUtil.getColumnName(EventRecord.class, EventRecord.FIELD_NAME);
    static final String valueColumn = DatabaseUtil.getColumnName(EventRecord.class, EventRecord.FIELD_VALUE);
    static final String countColumn = DatabaseUtil.getColumnName(EventRecord.class, EventRecord.FIELD_COUNT);
    static final String typeColumn = DatabaseUtil.getColumnName(EventRecord.class, EventRecord.FIELD_TYPE);
    static final String timeColumn = DatabaseUtil.getColumnName(EventRecord.class, EventRecord.FIELD_TIME);
    static final String dataColumn = DatabaseUtil.getColumnName(EventRecord.class, EventRecord.FIELD_DATA);

    /**
     * EventDatabase.loadEvents reads cursor columns by these indexes, so they must match the order
     * of DatabaseUtil's projection for EventRecord.
     */
    static final int idIndex = DatabaseUtil.getColumnIndex(EventRecord.class, EventRecord.FIELD_ID);
    static final int nameIndex = DatabaseUtil.getColumnIndex(EventRecord.class, EventRecord.FIELD_NAME);
    static final int valueIndex = DatabaseUtil.getColumnIndex(EventRecord.class, EventRecord.FIELD_VALUE);
    static final int countIndex = DatabaseUtil.getColumnIndex(EventRecord.class, EventRecord.FIELD_COUNT);
    static final int typeIndex = DatabaseUtil.getColumnIndex(EventRecord.class, EventRecord.FIELD_TYPE);
    static final int timeIndex = DatabaseUtil.getColumnIndex(EventRecord.class, EventRecord.FIELD_TIME);
    static final int dataIndex = DatabaseUtil.getColumnIndex(EventRecord.class, EventRecord.FIELD_DATA);

}
