/*
 * Collects the BLE result stream of a CameraEnrolmentRepository from construction until onCleared
 * and hands the outcome of each successful BleStatus to a callback set by the caller;
 * isBleConnected queries the repository directly.
 */
package unicorn.settings

import androidx.lifecycle.ViewModel
import app.cameraui.BleController
import app.cameraui.BleStatus
import app.cameraui.CameraEnrolmentRepository
import com.caldeto.tc2.core.data.model.Result
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class EthernetSetupViewModel (@JvmField var ethernetDetails: EthernetDetails) : ViewModel() {

    /**
     * Must be set before the first successful BleStatus arrives, or the collector throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bleCompletionHandler: (Boolean) -> Unit

    @JvmField val bleRepository: BleController = CameraEnrolmentRepository()

    private var setupJob: Job? = null

    init {
        // Launching with Main overrides the scope's IO dispatcher, so the handler runs on the main
        // thread, while flowOn moves only the upstream work to IO.
        setupJob = CoroutineScope(
            Dispatchers.IO).launch(Dispatchers.Main) {
                bleRepository.resultFlow
                    .flowOn(Dispatchers.IO)
                    .collect(BleResultCollector())
            }
    }

    // Passes BLE status results to bleCompletionHandler.
    inner class BleResultCollector(): FlowCollector<Result<Any?>> {
        override suspend fun emit(value: Result<Any?>) {
            // Failures, and successes whose data is anything other than a BleStatus, are dropped
            // without calling the handler.
            when (value) {
                is Result.Success -> {
                    when (val data = value.data) {
                        is BleStatus -> {
                            bleCompletionHandler(data.isSuccess)
                        }
                        else -> {  }
                    }
                }
                else -> {  }
            }
        }
    }

    override fun onCleared() {
        // The scope is not bound to the view model, so only this cancel stops the collection
        // started in init.
        setupJob?.cancel(CancellationException("ViewModel is getting cleared"))
    }

    fun isBleConnected(): Boolean {
        return bleRepository.isBleConnected()
    }

}
