/*
 * Holds the session table's column names and cursor indexes, computed once at class load from
 * SessionRecord's field constants through DatabaseUtil. The table name comes from DeviceInfo's
 * settings.
 */
package net.peldetra;

public class SessionTable {

    /**
     * Fixed when the class loads; EventDatabase's onCreate and onUpgrade use this name.
     */
    static final String tableName = DeviceInfo.getSettings().getSessionTableName();
    static final String idColumn = DatabaseUtil.getColumnName(SessionRecord.class, SessionRecord.FIELD_ID);
    static final String keyColumn = DatabaseUtil.getColumnName(SessionRecord.class, SessionRecord.FIELD_KEY);
    static final String valueColumn = DatabaseUtil.getColumnName(SessionRecord.class, SessionRecord.FIELD_VALUE);
    static final String typeColumn = DatabaseUtil.getColumnName(SessionRecord.class, SessionRecord.FIELD_TYPE);
    static final String timeColumn = DatabaseUtil.getColumnName(SessionRecord.class, SessionRecord.FIELD_TIME);

    /**
     * These indexes follow DatabaseUtil's column order for SessionRecord, so a cursor must be read
     * with the matching projection.
     */
    static final int idIndex = DatabaseUtil.getColumnIndex(SessionRecord.class, SessionRecord.FIELD_ID);
    static final int keyIndex = DatabaseUtil.getColumnIndex(SessionRecord.class, SessionRecord.FIELD_KEY);
    static final int valueIndex = DatabaseUtil.getColumnIndex(SessionRecord.class, SessionRecord.FIELD_VALUE);
    static final int typeIndex = DatabaseUtil.getColumnIndex(SessionRecord.class, SessionRecord.FIELD_TYPE);
    static final int timeIndex = DatabaseUtil.getColumnIndex(SessionRecord.class, SessionRecord.FIELD_TIME);

}
