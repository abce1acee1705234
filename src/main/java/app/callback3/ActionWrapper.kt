/*
 * Adapts captured objects to two callback interfaces. As a Mapper with kind 5, it turns the
 * current value of the captured LiveData into a list of ConfigEntry objects. As an
 * AddressCallback, it stores a resolved address on the captured GeofenceMapFragment, logs it with
 * the captured Location's coordinates and shows it in the fragment's autocomplete field. Only
 * apply looks at kind, so the constructor values must suit whichever interface the instance is
 * used through.
 */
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
import app.callback2.ActionRouter
import mapping.Mapper
import app.config2.ConfigEntry

// Holds two captured values and runs one of several callbacks, chosen by kind.
class ActionWrapper(@JvmField val owner: Any?, @JvmField val argument: Any?, @JvmField val kind: Int) :
        AddressCallback, Mapper {

    /**
     * kind 5 maps a LiveData result to config entries. Any other kind gives null.
     */
    override fun apply(input: Any?): Any? { when (kind) {
            5 -> {
                val eventsLiveData = argument as LiveData<*>
                // The LiveData's current value is read once here. A null value, or any result
                // other than Result.Success, gives an empty list rather than null.
                val eventIdValue = eventsLiveData.value as Result<*>?
                val configEventList = ArrayList<ConfigEntry>()
                if (eventIdValue is Result.Success) {
                    val eventsResponseResult = eventIdValue.data as EventsResponse
                    for (eventRecord in eventsResponseResult.eventRecords) {
                        val configEventItem = ConfigEntry(eventRecord.eventRecordId, eventRecord.eventType, eventRecord.event, eventRecord.originator, eventRecord.recDateLocal, eventRecord.recDateSuffix, eventRecord.mediaId)
                        configEventList.add(configEventItem)
                    }
                }
                return configEventList
            }
        }
        return null
    }
    override fun onAddressResolved(input: Any?) {
        // This callback ignores kind. owner must be a GeofenceMapFragment and argument a Location,
        // or these casts throw.
        val geofenceMapFragment = owner as GeofenceMapFragment
        val location = argument as Location
        geofenceMapFragment.mapAddress = input as String?
        val tag = GeofenceMapFragment.LOG_TAG
        android.support.v4.media.b_2.i(android.support.v4.media.b_2.f(" updateAddress = ").append(location.latitude)
                .append(" : ").append(location.longitude).append(" : "), geofenceMapFragment.mapAddress, tag)
        geofenceMapFragment.autoCompleteText.setText(geofenceMapFragment.mapAddress)
    }
}
