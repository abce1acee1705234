/*
 * Deletes push-to-inbox campaign rows whose campaign_id matches any given id: each id is turned
 * into a string, rows are deleted in batches through the inbox manager's database, and an info
 * message is logged only when nothing was removed.
 */
package com.localytics.androidx;

import android.util.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PushToInboxDeleteTask implements Runnable {
    public final InboxManager owner;

    public final JSONArray campaignIds;

    public PushToInboxDeleteTask(final InboxManager owner, final JSONArray campaignIds) {
        this.owner = owner;
        this.campaignIds = campaignIds;
    }


    @Override
    public void run() {
        final int length = campaignIds.length();
        final String[] selectionArgs = new String[length];
        for (int i = 0; i < length; i++) {
            // Unless the array also implements List, get(i) may throw JSONException, which leaves
            // that slot null.
            if (campaignIds instanceof List) {
                selectionArgs[i] = ((List) campaignIds).get(i).toString();
            } else {
                try {
                    selectionArgs[i] = campaignIds.get(i).toString();
                } catch (JSONException e) {
                    // entries that can't be read are left null
                }
            }
        }
        int totalDeleted = 0;
        // Batches of at most 999 keep each statement's bound arguments within SQLite's default
        // variable limit; 2100 ids run as 999, 999 and 102.
        for (int start = 0; start < length; start += 999) {
            final int count = Math.min(999, length - start);
            final String[] chunkArgs = new String[count];
            System.arraycopy(selectionArgs, start, chunkArgs, 0, count);
            // Builds one placeholder for each id in the batch, matching chunkArgs by length.
            final String whereClause = SqliteStore.buildInClause("campaign_id", count, false);
            totalDeleted += owner.database.delete("push_to_inbox_campaigns", whereClause, chunkArgs);
        }

        // An empty id array runs no batch, leaves the total at zero and still logs the message.
        if (totalDeleted > 0) {
            return;
        }
        owner.logger.log(Log.INFO, "Push To Inbox delete key found, but no campaigns to remove.", null);
    }
}
