/*
 * A single LiveData observer that kind routes to one of several screens or view models held in
 * target. Kind 0 applies command responses to an AutomationViewModel, 1 shows an error string on
 * HomeFragment, 2 opens the widget picker in WidgetActivity, and 3 merges partition data into
 * PartitionsHomeFragment's list. Any other kind passes scene results to SceneRowItemViewModel. The
 * target and each value are cast to what the kind expects, so the pair given at construction must
 * match.
 */
package app.automation

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import app.events4.AppConfig
import app.camera.util.CameraUtils
import app.security.util.SecurityStateUtils
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.automation.common.data.model.AutomationDevice
import com.caldeto.tc2.core.data.model.BaseWidgetModel
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse
import com.caldeto.tc2.core.utils.UIUtils
import com.caldeto.tc2.home.data.model.response.ZoneInfo
import com.caldeto.tc2.home.view.HomeFragment
import com.caldeto.tc2.home.view.WidgetActivity
import com.caldeto.tc2.home.view.SelectWidgetFragment
import com.caldeto.tc2.partition.tab.view.PartitionsHomeFragment
import com.caldeto.tc2.partition.tab.view.PartitionsAdapter
import zonedata.ZoneListHolder
import zonedata.ExtendedItem
import zonedata.BaseItem
import scene.SceneRowItem
import scene2.SceneRowItemViewModel

/**
 * kind fixes both how target is cast and how every emitted value is cast.
 */
class ScreenUpdateObserver(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (kind) {
            // Repeats the command handling of AutomationViewModel.commandObserver, working only
            // through that model's public fields and helpers.
            0 -> {
                val b1 = target as AutomationViewModel
                val response = o as AutomationCommandResponse?
        if (response != null && response.automationDeviceId == b1.deviceId) {
            b1.commandResponse.setValue(response)

            // update device on optimistic
            val result = b1.deviceListResult.getValue()
            if (response.result is Result.Success) {
                (response.result as Result.Success<AutomationDevice>).data?.let {
                    b1.copyDevice(it)
                }?.let {
                    b1.deviceResult.setValue(Result.Success(it))
                }
            } else {
                if (result is Result.Success) {
                    val deviceType = response.automationDeviceType
                    val deviceList = result.data
                    (
                        if (deviceType == 4) b1.findThermostat(deviceList, b1.deviceId)
                        else b1.findDevice(deviceList, b1.deviceId)
                        )?.let { b1.copyDevice(it) }?.apply {
                        this.mUpdateStatus = if (response.result is Result.Loading) 1 else 2
                    }?.let { b1.deviceResult.setValue(Result.Success(it)) }
                }
            }

        }
            }
            1 -> {
                val b1 = target as HomeFragment
                // The value is used as a string resource id; null shows nothing.
                val errorId = o as Int?
                if (errorId != null) {
                    UIUtils.showToast(b1.context, b1.getString(errorId), 0)
                }
            }
            2 -> {
                val b1 = target as WidgetActivity
                val automationWidgetModels = o as List<BaseWidgetModel>
                // An empty list leaves the screen as it is, so the picker opens only when there is
                // at least one widget.
                if (automationWidgetModels.isNotEmpty()) {
                    // The contents are replaced rather than the list object, so the later loop and
                    // the fragment arguments both use these new models.
                    b1.automationWidgets.clear()
                    b1.automationWidgets.addAll(automationWidgetModels)

                    /** Starting the Select Widget Fragment */

                    //iterate selected items Hashmap, and set widget dashboard *true* here
                    for (i in 0 until b1.automationWidgets.size) {
                        // Only ids that selectedDeviceIds maps to true activate a widget. With
                        // {12: true, 15: false} and widgets 12, 15 and 20, only 12 is set active,
                        // and the others are left as they are.
                        if (b1.selectedDeviceIds != null && b1.selectedDeviceIds!![b1.automationWidgets[i].deviceId] == true) {
                            b1.automationWidgets[i].setActive(true)
                        }
                    }



                    // The picker gets the models under "widget_models", and devicesListTag tags
                    // both the fragment and the back-stack entry, so back navigation pops the
                    // picker.
                    val ft = b1.getSupportFragmentManager().beginTransaction()
                    ft.replace(
                        R.id.widgets_container,
                        SelectWidgetFragment().apply {
                            val args = Bundle().apply {
                                putParcelableArrayList("widget_models", b1.automationWidgets)
                            }
                            setArguments(args)
                        },

                        b1.devicesListTag
                    )
                    ft.addToBackStack(b1.devicesListTag)
                    ft.commit()
                    val title = b1.getString(R.string.widgets)
                    if (b1.toolbar != null) {
                        b1.toolbar!!.setTitle(title)
                    }
                    if (b1.progressFragment != null) {
                        // dismissAllowingStateLoss does not throw if this runs after the activity
                        // has saved its state.
                        b1.progressFragment!!.dismissAllowingStateLoss()
                    }
                }
            }
            // With an existing adapter the incoming items are merged into adapter.partitions.
            // Without one, an adapter is built from the event and the settings button is set up.
            // Both paths end by setting bypassEnabled from ready.
            3 -> {
                val fragment = target as PartitionsHomeFragment
                val partitionTabDataEvent = o as ZoneListHolder?
                val TAG = PartitionsHomeFragment.TAG
                CameraUtils.logInfo(TAG, "Data Changed....")
                if (partitionTabDataEvent != null) {
                    if (fragment.adapter != null) {
                        val partitions = fragment.adapter.partitions
                        val partitionTabDataList: ArrayList<BaseItem> = partitionTabDataEvent.items
                        CameraUtils.logDebug(
                            TAG,
                            "getPartitionTabDataMutableLiveData partitions size:" + partitions.size
                        )
                        CameraUtils.logDebug(
                            TAG,
                            "getPartitionTabDataMutableLiveData partitionTabDataList size:" + partitionTabDataList.size
                        )
                        val zoneInfos: SparseArray<ArrayList<ZoneInfo>>? =
                            if (partitionTabDataEvent != null) partitionTabDataEvent.zoneInfos else null
                        // The zone map is replaced only when the event carries zone infos;
                        // otherwise the previous map stays.
                        if (zoneInfos != null) fragment.adapter.zoneMap = zoneInfos
                        // Lists of equal size are compared position by position, and only changed
                        // rows are replaced and passed to notifyItemChanged.
                        if (partitions.size == partitionTabDataList.size) {
                            for (i in partitions.indices) {
                                // With old [A, B, C] and new [A, B2, C], only index 1 is replaced
                                // and only notifyItemChanged(1) is sent.
                                if (!(partitions[i] as ExtendedItem).equals(partitionTabDataList[i] as ExtendedItem)) {
                                    partitions[i] = partitionTabDataList[i] as BaseItem
                                    fragment.adapter.notifyItemChanged(i)
                                }
                            }
                        } else if (partitionTabDataList.size > partitions.size) {
                            // A longer list is merged by primaryId. A match that differs replaces
                            // the matched item in place, and unknown ids are appended. A
                            // shorter incoming list leaves the items unchanged.
                            for (i in partitionTabDataList.indices) {
                                // The copy serves only for the primaryId and equals checks; the
                                // item stored in the list is the event's own object.
                                val tempPartition = (partitionTabDataList[i] as BaseItem).copy()
                                var isExists = false
                                // The inner loop does not stop at a match, so every entry with
                                // that primaryId is checked. With [p1, p2] and incoming [p1
                                // changed, p2, p3], index 0 is replaced, p3 is appended, and the
                                // list ends with three items.
                                for ((j, partition) in (partitions as List<BaseItem>).withIndex()) {
                                    if (partition.primaryId == tempPartition.primaryId) {
                                        if (!partition.equals(tempPartition)) {
                                            partitions[j] = partitionTabDataList[i] as BaseItem
                                        }
                                        isExists = true
                                    }
                                }
                                if (!isExists) partitions.add(partitionTabDataList[i] as BaseItem)
                            }

                            // One full refresh is sent because items may have been both replaced
                            // and appended.
                            fragment.adapter.notifyDataSetChanged()
                        }
                        // The progress view is swapped for the list only while it is still shown,
                        // so later updates do not touch visibility.
                        if (fragment.progressLayout.getVisibility() == View.VISIBLE) {
                            CameraUtils.logDebug(TAG, "hideProgressBar")
                            fragment.progressLayout.setVisibility(View.GONE)
                            fragment.recyclerView.setVisibility(View.VISIBLE)
                        }
                    } else {
                        val partitionInfoList =
                            if (partitionTabDataEvent != null) partitionTabDataEvent.zoneInfos else null
                        val tempPartitionTabDataList: ArrayList<BaseItem> =
                            if (partitionTabDataEvent != null) partitionTabDataEvent.items else ArrayList<BaseItem>()

                        CameraUtils.logDebug(TAG, "setupPartitionTab")
                        CameraUtils.logDebug(TAG, "getPartitionsInfoList not null")

                        // The new adapter takes the event's items and zone infos, with the
                        // fragment as the last argument.
                        fragment.adapter = PartitionsAdapter(
                            fragment.context,
                            tempPartitionTabDataList,
                            partitionInfoList, fragment
                        )

                        fragment.recyclerView.setAdapter(fragment.adapter)
                        // Settings are shown only for partition manager accounts, and not when
                        // AppConfig.loginType is 2002.
                        if (SecurityStateUtils.isPartitionManagerAccount() && AppConfig.loginType != 2002) {
                            if (fragment.settingsButton != null) {
                                fragment.settingsButton.setVisibility(View.VISIBLE)
                            }
                            // A click listener is attached only in this branch.
                            fragment.settingsButton.setOnClickListener(fragment.settingsClickListener)
                        } else {
                            if (fragment.settingsButton != null) {
                                fragment.settingsButton.setVisibility(View.GONE)
                            }
                        }
                        CameraUtils.logDebug(TAG, "hideProgressBar")
                        fragment.progressLayout.setVisibility(View.GONE)
                        fragment.recyclerView.setVisibility(View.VISIBLE)
                    }
                    // A missing or false ready flag disables bypass. Both branches refresh the
                    // whole list, even after the per-row notifications above.
                    if (partitionTabDataEvent?.ready?:false) {
                        fragment.adapter.bypassEnabled = true
                        fragment.adapter.notifyDataSetChanged()
                    } else {
                        fragment.adapter.bypassEnabled = false
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                val b1 = target as SceneRowItemViewModel
                // null results are dropped; any other result goes to processResult.
                val result = o as Result<List<SceneRowItem>>?
                if (result != null) {
                    b1.processResult(result)
                }
            }
        }
    }

}
