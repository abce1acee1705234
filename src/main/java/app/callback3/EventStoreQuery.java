/*
 * Builds a ClientStats snapshot from a cursor of dropped-event counts, and separately acts as a
 * listener-list action that reports start, progress and finish to an EventListener. In the store
 * role the slots hold the SQLiteEventStore, a map that groups rows by log source, and a
 * ClientStats builder. apply fills the builder's events, window, storage metrics and last ID, then
 * builds the result from them. In the listener role the slots hold a context, a media format and a
 * reuse result.
 */
package app.callback3;

import android.database.Cursor;

import listeners.ListenerList;
import metrics.ClientStats;
import metrics.EventBatch;
import metrics.GlobalStats;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import metrics.StatsWindow;
import metrics.StorageStats;
import persistence.AutoStoreSettings;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import persistence.StoreSettings;
import persistence.WindowQuery;
import playback.ReuseResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import com.google.android.datatransport.runtime.logging.Logging;

public final class EventStoreQuery implements ListenerList.Action, SQLiteEventStore.Operation {

    public final Object first;

    public final Object second;

    public final Object third;

    public EventStoreQuery(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object apply(Object input) {
        SQLiteEventStore store = (SQLiteEventStore) this.first;
        Map map = (Map) this.second;
        ClientStats.Builder builder = (ClientStats.Builder) this.third;
        Cursor cursor = (Cursor) input;
        Objects.requireNonNull(store);
        LogEventDropped.Reason unknownReason = LogEventDropped.Reason.REASON_UNKNOWN;
        // Each row is read as log source, reason code and dropped count, at columns 0, 1 and 2.
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            LogEventDropped.Reason droppedReason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
            // Codes map one to one: 0 unknown, 1 too old, 2 cache full, 3 payload too big, 4 max
            // retries, 5 invalid payload, 6 server error. For example, code 3 ends as
            // PAYLOAD_TOO_BIG, while any other code, such as 9, is logged and treated as unknown.
            if (reasonCode == 0) {
                droppedReason = unknownReason;
            } else if (reasonCode != 1) {
                droppedReason = LogEventDropped.Reason.CACHE_FULL;
                if (reasonCode != 2) {
                    droppedReason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                    if (reasonCode != 3) {
                        droppedReason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        if (reasonCode != 4) {
                            droppedReason = LogEventDropped.Reason.INVALID_PAYLOD;
                            if (reasonCode != 5) {
                                droppedReason = LogEventDropped.Reason.SERVER_ERROR;
                                if (reasonCode != 6) {
                                    Logging.w("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                                    droppedReason = unknownReason;
                                }
                            }
                        }
                    }
                }
            }
            long droppedCount = cursor.getLong(2);
            // Rows for the same log source append to one list, so two rows for source A become one
            // EventBatch holding two LogEventDropped entries. Entries already in the passed map
            // before the call are included too.
            if (!map.containsKey(logSource)) {
                map.put(logSource, new ArrayList());
            }
            ((List) map.get(logSource)).add(new LogEventDropped(droppedCount, droppedReason));
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.events.add(new EventBatch((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
        }
        long now = store.clock.now();
        // The time window comes from a separate store transaction run at the current clock time.
        builder.metadata = (StatsWindow) store.inTransaction(new WindowQuery(now));
        // The database size in bytes is page_count times page_size. For example, 250 pages of 4096
        // bytes give 1,024,000 bytes. The limit reported beside it is the default settings'
        // maxSizeBytes.
        builder.metrics = new GlobalStats(new StorageStats(store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong(), ((AutoStoreSettings) StoreSettings.DEFAULT).maxSizeBytes));
        // lastId is the store's sequence value at the moment of this call.
        builder.lastId = store.sequence.get();
        return new ClientStats(builder.metadata, Collections.unmodifiableList(builder.events), builder.metrics, builder.lastId);
    }

    @Override
    public void invoke(Object listener) {
        EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.first;
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.second;
        ReuseResult reuseResult = (ReuseResult) this.third;
        EventListener eventListener = (EventListener) listener;
        eventListener.onStarted(listenerContext, format);
        eventListener.onProgressUpdated(listenerContext, format, reuseResult);
        // Listeners receive the three callbacks in this fixed order, and the last one always gets
        // the constant 2.
        eventListener.onFinished(listenerContext, 2, format);
    }
}
