// Stand-in for the tracker SDK's SQLite helpers (no SQL, no work).
package net.peldetra;

import android.database.Cursor;

import java.io.Closeable;

public class DatabaseUtil {
    public static void close(Closeable closeable) { }
    /**
     * Returns null, and both SQL builders below return null instead of statements.
     */
    public static String[] getProjection(Class<?> type) { return null; }
    public static long readLong(Cursor cursor, int index) { return 0; }
    public static String readString(Cursor cursor, int index) { return null; }
    public static int readInt(Cursor cursor, int index) { return 0; }
    public static String createTableSql(Class<?> type, String table, boolean ifNotExists) { return null; }
    public static String dropTableSql(Class<?> type, String table, boolean ifExists) { return null; }
    public static String getColumnName(Class<?> type, String field) { return null; }
    public static int getColumnIndex(Class<?> type, String field) { return 0; }
}
