package com.caldeto.tc2.video.unicorn.view.uiflow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.UnicornInfoBinding
import app.cameraui.BleController
import app.cameraui.CameraEnrolmentRepository
import app.cameraui.DataItem
import app.cameraui.OutdoorRowAdapter
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment
import connection.ConnectionFailureData
import connection.ConnectionSuccessData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.CancellationException

abstract class UnicornOutdoorBaseFragment : UnicornBaseEnrollmentFragment() {

    /**
     * Set in onCreateView; calling refreshList before then throws.
     */
    lateinit var binding: UnicornInfoBinding

    val repository: BleController = CameraEnrolmentRepository()
    val items = ArrayList<DataItem>()
    var connectionSuccessData: ConnectionSuccessData? = null
    var connectionFailureData: ConnectionFailureData? = null
    @JvmField var attachedContext: Context? = null
    var job: Job? = null

    /** The row list under the names the screens use; all are the same list as items. */
    @JvmField val rows: ArrayList<DataItem> = items
    @JvmField val infoItems: ArrayList<DataItem> = items

    /** The camera link under the names the screens use; all are the same object as repository. */
    @JvmField val bleManager: BleController = repository
    @JvmField val deviceController: BleController = repository

    /** Last Wi-Fi and Ethernet status read from the camera. */
    @JvmField var wifiStatus: ConnectionSuccessData? = null
    @JvmField var ethernetStatus: ConnectionFailureData? = null

    /** Setup-flow state, BLE requests and the server's statuses for the network screens. */
    @JvmField val viewModel: UnicornNetworkViewModel = UnicornNetworkViewModel(this)

    companion object {
        @JvmField val TAG = UnicornOutdoorBaseFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.unicorn_outdoor_camera_master_layout, container, false)
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // The adapter shares this items list, so refreshList mutates it in place.
        recyclerView.adapter = OutdoorRowAdapter(items) { onRowClick(it) }
        // Must follow the adapter assignment, since refreshList returns early while the adapter is
        // null.
        refreshList()
        // Forward status updates from the repository to onStatusChanged.
        job?.cancel()
        job = lifecycleScope.launch(Dispatchers.Main) {
            // flowOn moves only upstream work to Default; collection, and so onStatusChanged,
            // stays on the main thread.
            repository.getResultFlow().flowOn(Dispatchers.Default).collect(StatusEmitter(this@UnicornOutdoorBaseFragment))
        }
        return binding.root
    }

    /**
     * Rebuild row data and notify the adapter.
     */
    fun refreshList() {
        val rv = binding.recyclerView
        // With no adapter attached, rows are neither cleared nor rebuilt.
        val adapter = rv?.adapter ?: return
        // Cleared first so buildRows appends to an empty list rather than duplicating rows.
        items.clear()
        buildRows()
        adapter.notifyDataSetChanged()
    }

    open fun buildRows() { buildConnectionRows(); populateInfo() }
    open fun onRowClick(item: DataItem) = onRowClicked(item)

    /** Adds the rows of a status screen (connectivity) to rows. */
    open fun buildConnectionRows() {}

    /** Adds the rows of a detail screen (Wi-Fi or Ethernet info) to infoItems. */
    open fun populateInfo() {}

    abstract fun onRowClicked(item: DataItem)

    /** Rebuilds the rows after a new status arrived. */
    fun refreshConnectionRows() = refreshList()

    /** A camera answer, for the status screens. */
    open fun onResultReceived(status: Result<Any?>) {}

    /** A camera answer, for the detail screens. */
    open fun handleResult(result: Result<Any?>) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    open fun onStatusChanged(status: Result<*>) { onResultReceived(status); handleResult(status) }

    override fun onDestroy() {
        // Cancelled before release so no status reaches onStatusChanged after the repository is
        // released.
        job?.cancel(CancellationException("Fragment's onDestroy called"))
        repository.release()
        super.onDestroy()
    }
}
