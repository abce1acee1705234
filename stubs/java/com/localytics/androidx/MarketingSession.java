// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the store of marketing (in-app, inbox, push, places) rows. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * The marketing database of one channel, in the app's database directory, with the tables the
 * marketing handlers read and write.
 */
public class MarketingSession extends BaseProvider {
    public final String name;
    public final LiveLogger logger;

    public MarketingSession(String name, EventTracker2 analytics, LiveLogger logger) {
        this.name = name;
        this.logger = logger;
        File file = ((Analytics) analytics).appContext.getDatabasePath("com.localytics.androidx." + name);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS marketing_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, session_start_in_apps_triggered INTEGER NOT NULL DEFAULT 0);");
        db.execSQL("CREATE TABLE IF NOT EXISTS campaigns_displayed (_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id INTEGER, date INTEGER);");
        db.execSQL("CREATE TABLE IF NOT EXISTS inbox_campaigns (_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id INTEGER, read INTEGER, deleted INTEGER, creative_location TEXT, version INTEGER);");
        db.execSQL("CREATE TABLE IF NOT EXISTS push_to_inbox_campaigns (_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id INTEGER, read INTEGER);");
        db.execSQL("CREATE TABLE IF NOT EXISTS push_to_inbox_campaign_attributes (_id INTEGER PRIMARY KEY AUTOINCREMENT, push_to_inbox_id INTEGER, key TEXT, value TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS places_campaigns (campaign_id INTEGER PRIMARY KEY, start_time INTEGER, expiration INTEGER);");
        db.execSQL("CREATE TABLE IF NOT EXISTS places_campaigns_geofence_triggers (campaign_id INTEGER, place_id INTEGER);");
        db.execSQL("CREATE TABLE IF NOT EXISTS places_campaigns_events (campaign_id INTEGER, event TEXT);");
    }
}
