/*
 * Opens the SQLite store that holds live monitor log entries as text rows, with a limit of ten
 * megabytes. The constructor builds a version-1 helper from the name the parent class set and
 * opens a writable database. On first use, that open creates the table through onCreate.
 */
package com.localytics.androidx;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * A {@link SqliteStore} holding the live monitor logs.
 */
public class LiveMonitorDatabase extends SqliteStore
{
	public static class LogDatabaseHelper extends SqliteStoreHelper
	{
		public LogDatabaseHelper(final String name, final int currentVersion, final ProviderContext context, final LiveLogger logger)
		{
			super(name, currentVersion, context, logger);
		}

		@Override public void onCreate(final SQLiteDatabase db)
		{
			if (db == null)
			{
				throw new IllegalArgumentException("db cannot be null");
			}

			db.execSQL("PRAGMA auto_vacuum = INCREMENTAL;");

			// Runs the upgrade path from version 0, so a fresh database and an upgraded one get
			// the same table definition.
			onUpgrade(db, 0, 1);
		}

		@Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			if (oldVersion < 1)
			{
				db.execSQL(String.format("CREATE TABLE %s (%s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT NOT NULL);", "live_monitor_logs", "_id", "log"));
			}
		}

		@Override public void onOpen(SQLiteDatabase db)
		{
			super.onOpen(db);
			// Queries SQLite for its own library version on every open and logs it.
			logger.log(1, String.format("SQLite library version is: %s", DatabaseUtils.stringForQuery(db, "select sqlite_version()", null)), null);
		}
	}

	public LiveMonitorDatabase(final ProviderContext context, final String filename, final LiveLogger logger)
	{
		super(context, filename, logger);
		SqliteStoreHelper helper = new LogDatabaseHelper(this.name, 1, context, logger);
		database = helper.getWritableDatabase();
	}

	@Override public long getMaxDatabaseSize()
	{
		return SdkConfig.megabyte * 10L;
	}

	@Override public boolean hasSpaceAvailable()
	{
		final long liveMonitorDatabaseSize = (new File(database.getPath())).length();
		// Checks the size of the database file on disk against the same 10 MB limit that
		// getMaxDatabaseSize reports. Space counts as available only while the file is strictly
		// smaller than the limit.
		return liveMonitorDatabaseSize < SdkConfig.megabyte * 10L;
	}

}
