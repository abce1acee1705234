// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the SQLite database wrapper. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A named SQLite database of the SDK; subclasses open it and set database.
 */
public abstract class SqliteStore {
    /** Turns a stored value into the text written to a column. */
    public interface Converter {
        String convert(Object object);
    }

    /** Turns a value into its stored text. */
    public interface ValueSerializer {
        String serialize(Object value);
    }

    public final ProviderContext context;
    public final String name;
    public final LiveLogger logger;
    public SQLiteDatabase database;

    public SqliteStore(ProviderContext context, String name, LiveLogger logger) {
        this.context = context;
        this.name = name;
        this.logger = logger;
    }

    public abstract long getMaxDatabaseSize();

    public abstract boolean hasSpaceAvailable();

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    public long insert(String table, android.content.ContentValues values) {
        return database.insert(table, null, values);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    /** Writes are already on disk through SQLite; nothing is held back. */
    public void persist() {
    }

    /** "column IN (?, ?, ...)" with count placeholders, or NOT IN when negate is set. */
    public static String buildInClause(String column, int count, boolean negate) {
        StringBuilder builder = new StringBuilder(column).append(negate ? " NOT IN (" : " IN (");
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ", ?");
        }
        return builder.append(')').toString();
    }
}
