// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the SQLite open helper of a store. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the store's database file in the app's database directory.
 */
public abstract class SqliteStoreHelper extends SQLiteOpenHelper {
    public final LiveLogger logger;

    public SqliteStoreHelper(String name, int currentVersion, ProviderContext context, LiveLogger logger) {
        super(((Analytics) context).appContext, name, null, currentVersion);
        this.logger = logger;
    }
}
