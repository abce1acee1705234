package app.callback3

import address.AddressCallback
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.media3.common.Metadata
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.data.model.response.events.EventsResponse
import com.caldeto.tc2.geofence.view.GeofenceMapFragment
import com.google.firebase.messaging.EnhancedIntentService
import eventstore.EventRowWithMeta
import eventstore.EventStore
import app.callback2.ActionRouter
import handlers.CallbackRequest
import mapping.Mapper
import app.config2.ConfigEntry
import payload.Payload
import player.ListenerList
import registry.Registry
import store.ItemStore
import sync.SyncGuard
import tasks.Entry
import tasks.EntryRemover
import tasks.ServiceIntentListener
import transport.EventFilter
import types.EventType

// Holds two captured values and runs one of several callbacks, chosen by kind.
class ActionWrapper(@JvmField val owner: Any?, @JvmField val argument: Any?, @JvmField val kind: Int) :
        ListenerList.Event, AddressCallback, Mapper, SyncGuard.Executable, EventStore.SqlCallback, EntryRemover,
        ServiceIntentListener {

    /**
     * kind 5 maps a LiveData result to config entries. Any other kind loads events plus their
     * metadata from the database given as input.
     */
    override fun apply(input: Any?): Any? { when (kind) {
            5 -> {
                val eventsLiveData = argument as LiveData<*>
                val eventIdValue = eventsLiveData.value as Result<*>?
                val configEventList = ArrayList<ConfigEntry>()
                // Anything but Result.Success, including a null value, yields an empty list.
                if (eventIdValue is Result.Success) {
                    val eventsResponseResult = eventIdValue.data as EventsResponse
                    for (eventRecord in eventsResponseResult.eventRecords) {
                        val configEventItem = ConfigEntry(eventRecord.eventRecordId, eventRecord.eventType, eventRecord.event, eventRecord.originator, eventRecord.recDateLocal, eventRecord.recDateSuffix, eventRecord.mediaId)
                        configEventList.add(configEventItem)
                    }
                }
                return configEventList
            }
            else -> {
                val eventStore = owner as EventStore
                val eventFilter = argument as EventFilter
                val database = input as SQLiteDatabase
                // The filter's own type fills first. The list must be mutable, since other types
                // are appended and rows are replaced below.
                val events = eventStore.loadEvents(database, eventFilter, eventStore.config.batchSize())
                // Fill the remaining room with events of the other types.
                for (type in EventType.values()) {
                    if (type != eventFilter.type()) {
                        val limit = eventStore.config.batchSize()
                        val remaining = limit - events.size
                        if (remaining <= 0) {
                            break
                        }
                        events.addAll(eventStore.loadEvents(database, eventFilter.withType(type), remaining))
                    }
                }
                // Keyed by event id. It is only read after the metadata cursor pass below.
                val hashMap = HashMap<Long, MutableSet<EventStore.MetadataEntry>>()
                // Builds e.g. "event_id IN (4,7,9)": numeric ids joined by commas, with no
                // trailing comma.
                val sb = StringBuilder("event_id IN (")
                for (i in events.indices) {
                    sb.append(events[i].id())
                    if (i < events.size - 1) {
                        sb.append(',')
                    }
                }
                sb.append(')')
                EventStore.readCursor(database.query("event_metadata", arrayOf("event_id", "name", "value"), sb.toString(), null, null, null, null),
                        ActionRouter(hashMap, 11))
                // Rows without metadata stay as loaded. Others are replaced in place, keeping list
                // order.
                val listIterator = events.listIterator()
                while (listIterator.hasNext()) {
                    val eventRow = listIterator.next()
                    if (hashMap.containsKey(eventRow.id())) {
                        val builder = eventRow.event().toBuilder()
                        for (metaEntry in hashMap[eventRow.id()]!!) {
                            builder.addMetadata(metaEntry.name, metaEntry.value)
                        }
                        val id = eventRow.id()
                        val filter = eventRow.filter()
                        val event = builder.build()
                        listIterator.set(EventRowWithMeta(id, filter, event))
                    }
                }
                return events
            }
        }
    }
    override fun onAddressResolved(input: Any?) {
        val geofenceMapFragment = owner as GeofenceMapFragment
        val location = argument as Location
        // Set first because both the log line and the text field read mapAddress. The resolved
        // address may be null.
        geofenceMapFragment.mapAddress = input as String?
        val tag = GeofenceMapFragment.LOG_TAG
        android.support.v4.media.b_2.i(android.support.v4.media.b_2.f(" updateAddress = ").append(location.latitude)
                .append(" : ").append(location.longitude).append(" : "), geofenceMapFragment.mapAddress, tag)
        geofenceMapFragment.autoCompleteText.setText(geofenceMapFragment.mapAddress)
    }
    override fun execute(): Any? {
        val itemStore = owner as ItemStore
        val iterable = argument as Iterable<*>
        itemStore.backend.saveAll(iterable)
        return null
    }
    override fun removeEntry(entry: Entry): Any? {
        val registry = owner as Registry
        val string = argument as String
        // Removal runs under the registry's monitor, so it cannot interleave with other code
        // locking the same registry. The entry is returned unchanged.
        synchronized(registry) {
            registry.requests.remove(string)
            return entry
        }
    }
    override fun onServiceIntent(entry: Entry) {
        val enhancedIntentService = owner as EnhancedIntentService
        val intent = argument as Intent
        enhancedIntentService.a(intent)
    }
    /**
     * kind picks the listener event. owner is always the listener context, and input is the
     * listener.
     */
    override fun invoke(input: Any?) { when (kind) {
            0 -> {
                val listenerContext = owner as EventListener.ListenerContext
                val taskStatus = argument as CallbackRequest
                val listener = input as EventListener
                // Both counter callbacks receive the same request, in this order.
                listener.onCountersEnabled(listenerContext, taskStatus)
                listener.onTrackCountersEnabled(listenerContext, 1, taskStatus)
            }
            1 -> {
                val listenerContext = owner as EventListener.ListenerContext
                val id = argument as Metadata
                (input as EventListener).onMetadata(listenerContext, id)
            }
            2 -> {
                val listenerContext = owner as EventListener.ListenerContext
                val datetime = argument as String
                (input as EventListener).onNameReported(listenerContext, datetime)
            }
            else -> {
                val listenerContext = owner as EventListener.ListenerContext
                val uri = argument as Payload
                (input as EventListener).onPayload(listenerContext, uri)
            }
        }
    }
}
