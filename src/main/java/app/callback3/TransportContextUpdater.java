/*
 * In its store role, saves the next allowed request time for a backend and priority; in its
 * listener-list role, reports a retry delay with its context to an EventListener. The two
 * constructors differ in argument order and fill target with either a BackendContext or a listener
 * context. Only the method matching that type can cast it.
 */
package app.callback3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import listeners.ListenerList;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import transport.BackendContext;

public final class TransportContextUpdater implements ListenerList.Action, SQLiteEventStore.Operation {

    public final long timeMs;

    public final Object target;

    public TransportContextUpdater(long timeMs, BackendContext backendContext) {
        this.timeMs = timeMs;
        this.target = backendContext;
    }

    @Override
    public Object apply(Object input) {
        long timeMs = this.timeMs;
        BackendContext backendContext = (BackendContext) this.target;
        SQLiteDatabase database = (SQLiteDatabase) input;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(timeMs));
        // This is an upsert. The update touches rows that match the backend name and numeric
        // priority. If none match, the same values plus the two key columns are inserted, so the
        // new row also carries next_request_ms.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{backendContext.getBackendName(), String.valueOf(PriorityMapping.toValue(backendContext.getPriority()))}) < 1) {
            contentValues.put("backend_name", backendContext.getBackendName());
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toValue(backendContext.getPriority())));
            database.insert("transport_contexts", null, contentValues);
            return null;
        }
        return null;
    }

    public TransportContextUpdater(EventListener.ListenerContext listenerContext, long timeMs) {
        this.target = listenerContext;
        this.timeMs = timeMs;
    }

    @Override
    public void invoke(Object listener) {
        EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.target;
        long timeMs = this.timeMs;
        ((EventListener) listener).onRetryDelay(listenerContext, timeMs);
    }
}
