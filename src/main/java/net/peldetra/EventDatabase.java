/*
 * Stores event records in SQLite at schema version 2, with the session and event tables built from
 * the record classes. Each operation opens the database, does its work and closes it through
 * DatabaseUtil, so no connection stays open between calls. loadEvents returns null instead of a
 * partial list when reading fails. saveEvents runs one transaction that first updates rows by id,
 * then inserts the rest, and swallows errors.
 */
package net.peldetra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class EventDatabase extends SQLiteOpenHelper implements EventStore{

    static final Logger LOG = LoggerFactory.getLogger(EventDatabase.class.getSimpleName());

    public EventDatabase(final Context context, final String databaseName){
        // An upgrade rebuilds only the session table, so the event table keeps its rows and its
        // old layout.
        super(context, databaseName, null, 2);
    }

    @Override
    public void clear(){
        final SQLiteDatabase database = getWritableDatabase();
        try{
            database.delete(EventTable.tableName, null, null);
        }catch(Exception ex){
        }finally{
            DatabaseUtil.close(database);
        }
    }

    @Override
    public List<EventRecord> loadEvents() {
        final SQLiteDatabase database = getReadableDatabase();
        final Cursor cursor = database.query(EventTable.tableName, DatabaseUtil.getProjection(EventRecord.class), null, null, null, null, null, null);
        if(cursor == null){
            DatabaseUtil.close(cursor);
            DatabaseUtil.close(database);
            return null;
        }
        List<EventRecord> list = null;
        try{
            list = new ArrayList<EventRecord>();
            while (cursor.moveToNext()) {
                final EventRecord record = new EventRecord();
                record.setId(DatabaseUtil.readLong(cursor, EventTable.idIndex));
                record.setData(DatabaseUtil.readString(cursor, EventTable.dataIndex));
                record.setName(DatabaseUtil.readString(cursor, EventTable.nameIndex));
                record.setValue(DatabaseUtil.readString(cursor, EventTable.valueIndex));
                record.setTime(DatabaseUtil.readLong(cursor, EventTable.timeIndex));
                record.setType(DatabaseUtil.readString(cursor, EventTable.typeIndex));
                record.setCount(DatabaseUtil.readInt(cursor, EventTable.countIndex));
                list.add(record);
            }
        }catch(Exception ex){
            list = null;
        }finally{
            DatabaseUtil.close(cursor);
            DatabaseUtil.close(database);
        }
        return list;
    }

    @Override
    public void saveEvents(final List<EventRecord> records){
        // Null or empty input returns before the database is opened.
        if(records == null || records.size() <= 0) return;
        final SQLiteDatabase database = getWritableDatabase();
        try {
            database.beginTransaction();
			/** update existing rows */
            for(EventRecord record : records){
                final ContentValues values = new ContentValues();
                values.put(EventTable.idColumn, record.getId());
                values.put(EventTable.nameColumn, record.getName());
                values.put(EventTable.valueColumn, record.getValue());
                values.put(EventTable.countColumn, record.getCount());
                values.put(EventTable.typeColumn, record.getType());
                values.put(EventTable.timeColumn, record.getTime());
                values.put(EventTable.dataColumn, record.getData());
                // The id is joined into the where clause; a record that is not stored yet matches
                // no row, so nothing changes.
                database.update(EventTable.tableName, values, EventTable.idColumn + "=" + record.getId(), null);
            }
			/** insert non-existing rows */
            for(EventRecord record : records){
                final ContentValues values = new ContentValues();
                values.put(EventTable.idColumn, record.getId());
                values.put(EventTable.nameColumn, record.getName());
                values.put(EventTable.valueColumn, record.getValue());
                values.put(EventTable.countColumn, record.getCount());
                values.put(EventTable.typeColumn, record.getType());
                values.put(EventTable.timeColumn, record.getTime());
                values.put(EventTable.dataColumn, record.getData());
                // CONFLICT_IGNORE drops an insert that breaks a constraint, so the rows just
                // updated are skipped only if the id column is unique.
                database.insertWithOnConflict(EventTable.tableName, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
            // If any step throws before this line, the finally block ends the transaction without
            // the success mark, and every update and insert is rolled back.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ex) {
        }finally{
            // The inTransaction check stops the transaction from being ended a second time after a
            // normal commit.
            if (database.inTransaction()) database.endTransaction();
            DatabaseUtil.close(database);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DatabaseUtil.createTableSql(SessionRecord.class, SessionTable.tableName, true));
        db.execSQL(DatabaseUtil.createTableSql(EventRecord.class, EventTable.tableName, true));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the session table is dropped and recreated.
        db.execSQL(DatabaseUtil.dropTableSql(SessionRecord.class, SessionTable.tableName, true));
        db.execSQL(DatabaseUtil.createTableSql(SessionRecord.class, SessionTable.tableName, true));
    }
}
