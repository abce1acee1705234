/*
 * Turns the connection results that the owning fragment's status observer publishes into screen
 * changes. A success carrying ConnectionSuccessData opens the Wi-Fi info screen, and one carrying
 * ConnectionFailureData opens the Ethernet info screen. Anything else is only logged. start runs
 * collectResults in a coroutine of a scope the caller owns.
 */
package app.enrollment.screens

import app.camera.util.CameraUtils
import connection.ConnectionFailureData
import connection.ConnectionSuccessData
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.video.unicorn.view.uiflow.UnicornOutdoorWifiInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn

class ConnectionFailureCollector(private val fragment: OutdoorConnectionFailureFragment) {
    /** Collects the results on the main dispatcher inside the given scope until it is cancelled. */
    fun start(scope: CoroutineScope): Job = scope.launch(Dispatchers.Main) { collectResults() }

    /**
     * Suspends until resultFlow completes or the coroutine is cancelled. flowOn moves only the
     * upstream emission to IO, so the fragment calls below run in the caller's context.
     */
    suspend fun collectResults() {
        fragment.statusObserver.resultFlow.flowOn(Dispatchers.IO).collect { t ->
            when (t) {
                is Result.Success<*> -> {
                    when (val data = t.data) {
                        is ConnectionSuccessData -> {
                            // Progress is dismissed only in the two handled cases; unmatched data
                            // and non-success results leave it showing.
                            fragment.dismissProgress()
                            fragment.navigateToWifiInfo(data.status)
                        }

                        is ConnectionFailureData -> {
                            fragment.dismissProgress()
                            fragment.navigateToEthernetInfo(data.status)
                        }

                        else -> CameraUtils.logDebug(
                            UnicornOutdoorWifiInfoFragment.TAG,
                            "unhandled data: ${t.data}"
                        )
                    }
                }

                else -> CameraUtils.logDebug(
                    OutdoorConnectionFailureFragment.TAG,
                    "unhandled status: $t"
                )
            }
        }
    }
}
