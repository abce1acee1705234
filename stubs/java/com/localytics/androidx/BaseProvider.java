// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the SQLite-backed store a handler keeps its rows in. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * A store of SDK rows in an SQLite database; subclasses open db.
 */
public class BaseProvider {
    public SQLiteDatabase db;
    public int changeCount;

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    public long insert(String table, ContentValues values) {
        return db.insert(table, null, values);
    }

    public int update(String table, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table, values, selection, selectionArgs);
    }

    public int remove(String table, String selection, String[] selectionArgs) {
        return db.delete(table, selection, selectionArgs);
    }

    /** Runs the work inside one transaction. */
    public void runInTransaction(Runnable work) {
        db.beginTransaction();
        try {
            work.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Counts the changes the store's readers are told about. */
    public synchronized void notifyChange() {
        changeCount++;
    }

    /** The items as text through the converter. */
    public static String[] toSelectionArgs(List<?> items, LiveLogger logger, SqliteStore.Converter converter) {
        String[] args = new String[items.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = converter.convert(items.get(i));
        }
        return args;
    }

    public static String buildInSelection(String column, int count, boolean negate) {
        return SqliteStore.buildInClause(column, count, negate);
    }
}
