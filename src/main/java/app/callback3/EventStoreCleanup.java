/*
 * Serves two roles from the same three slots. As a store operation it runs cleanup SQL against a
 * database. As a listener-list action it passes a context, a payload and a message to onCleanup.
 * The constructor arguments must match the role the instance is used in, because each method casts
 * them to its own types.
 */
package app.callback3;

import android.database.sqlite.SQLiteDatabase;

import listeners.ListenerList;
import payload.EncodedMessage;
import payload.EventPayload;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import playback.CursorAction;

import java.util.Objects;

public final class EventStoreCleanup implements ListenerList.Action, SQLiteEventStore.Operation {

    public final Object first;

    public final Object second;

    public final Object third;

    public EventStoreCleanup(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object apply(Object input) {
        SQLiteEventStore store = (SQLiteEventStore) this.first;
        String statementSql = (String) this.second;
        String querySql = (String) this.third;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Objects.requireNonNull(store);
        // The order is fixed: the caller's statement runs first, then the query's rows go to
        // CursorAction with kind 6, and last every event row with num_attempts of 16 or more is
        // deleted.
        database.compileStatement(statementSql).execute();
        SQLiteEventStore.consumeCursor(database.rawQuery(querySql, null), new CursorAction(store, 6));
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public void invoke(Object listener) {
        EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.first;
        EventPayload eventPayload = (EventPayload) this.second;
        EncodedMessage encodedMessage = (EncodedMessage) this.third;
        ((EventListener) listener).onCleanup(listenerContext, eventPayload, encodedMessage);
    }
}
