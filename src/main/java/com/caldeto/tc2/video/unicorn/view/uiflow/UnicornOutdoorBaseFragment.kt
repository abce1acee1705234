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
    var attachedContext: Context? = null
    var job: Job? = null

    companion object {
        val TAG = UnicornOutdoorBaseFragment::class.java.simpleName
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

    abstract fun buildRows()
    abstract fun onRowClick(item: DataItem)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    open fun onStatusChanged(status: Result<*>) {}

    override fun onDestroyed(s: String?) {
        // Cancelled before release so no status reaches onStatusChanged after the repository is
        // released.
        job?.cancel(CancellationException("Fragment's onDestroy called"))
        repository.release()
        super.onDestroyed(s)
    }
}
