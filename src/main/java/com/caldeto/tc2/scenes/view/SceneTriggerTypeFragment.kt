/*
 * Lets the user choose one of three trigger-type rows for a scene. It writes the chosen row's type
 * code into the scene's position field and then calls the host's onRetry. The selected row index
 * and whether the change dialog is open are kept in the saved instance state. onViewCreated
 * restores them, or falls back to the scene's current type, then builds the rows and reopens the
 * dialog if needed. onAttach requires the host activity to implement the imported ActionView.
 */
package com.caldeto.tc2.scenes.view

import app.scene.settings.TriggerTypeAdapter
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.genericlist.TCRecyclerView
import com.caldeto.tc2.geofence.view.GeofenceDialogClickListener
import com.caldeto.tc2.scenes.data.model.Scene
import scene.view.ActionView as ISceneFragmentCallback
import scene.TriggerTypeRowItem

class SceneTriggerTypeFragment : BaseFragment(), TriggerTypeAdapter.TriggerTypeCallback {
    var triggerRecyclerView: TCRecyclerView? = null
    var adapter: TriggerTypeAdapter? = null
    @JvmField var triggerTypes: ArrayList<TriggerTypeRowItem>? = null
    var nextButton: Button? = null
    @JvmField var scene: Scene? = null
    @JvmField var callback: ISceneFragmentCallback? = null
    @JvmField var dialogShowing = false
    /**
     * -1 means no row is selected. Next is only enabled once a row is restored, defaulted or
     * tapped.
     */
    @JvmField var selectedPosition = -1
    private var changeDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scene = arguments?.getParcelable("scene")
        selectedPosition = if (savedInstanceState != null) {
            savedInstanceState.getInt("selected_item_position", -1)
        } else {
            -1
        }
        dialogShowing = savedInstanceState?.getBoolean("dialog_showing", false) ?: false
        // Rows are listed in reverse order of the scene's trigger type
        if (selectedPosition == -1) when (scene?.position) {
            // Example: a scene with position 0 starts on index 2, the last row. Any other position
            // leaves -1, so no row is selected.
            2 -> selectedPosition = DEFAULT_INDEX
            1 -> selectedPosition = 1
            0 -> selectedPosition = 2
        }

        triggerRecyclerView = view.findViewById(R.id.scene_trigger_type_recycler_view)
        triggerRecyclerView?.layoutManager = LinearLayoutManager(context)
        nextButton = view.findViewById(R.id.scene_next_button)
        nextButton?.setOnClickListener {
            // Changing the type of a scene that already has a trigger or schedule drops them, so
            // that is confirmed first.
            val selectedType = triggerTypes!![selectedPosition].triggerType
            // selectedType is the row's type code, not its index; index 0 gives code 2. A row must
            // already be selected, because index -1 would fail in this lookup.
            if (scene?.position != selectedType && (scene?.trigger != null || scene?.schedule != null)) {
                showChangeConfirmationDialog()
            } else {
                // The type is written straight into the scene when it is unchanged, or when the
                // scene has no trigger or schedule.
                scene?.position = selectedType
                callback?.onRetry()
            }
        }

        // This row order fixes the mapping used above: index 0 is type 2, index 1 is type 1, and
        // index 2 is type 0.
        val list = ArrayList<TriggerTypeRowItem>()
        list.add(
            TriggerTypeRowItem(
                getString(R.string.during_this_time), getString(R.string.msg_eg_mon_fri), false, 2
            )
        )
        list.add(
            TriggerTypeRowItem(
                getString(R.string.msg_triggered_by_some),
                getString(R.string.msg_when_front_door),
                false,
                1
            )
        )
        list.add(
            TriggerTypeRowItem(
                getString(R.string.manually_activate),
                getString(R.string.when_i_tap), false, 0
            )
        )
        triggerTypes = list
        // The selection is marked before the adapter is built, so the first bind already shows it.
        if (selectedPosition != -1) {
            triggerTypes!![selectedPosition].isSelected = true
            nextButton?.isEnabled = true
        }
        adapter = TriggerTypeAdapter(triggerTypes)
        adapter?.callback = this
        triggerRecyclerView?.adapter = adapter
        // The dialog is shown again after recreation if it was open when state was saved.
        if (dialogShowing) {
            showChangeConfirmationDialog()
        }
    }

    override fun onTriggerTypeSelected(triggerType: TriggerTypeRowItem, position: Int) {
        // Tapping the row that is already selected skips the refresh but still enables Next.
        if (selectedPosition != position) {
            for (item in triggerTypes!!) {
                item.isSelected = false
            }
            triggerType.isSelected = true
            adapter?.notifyDataSetChanged()
            selectedPosition = position
        }
        nextButton?.isEnabled = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the interface fails at attach time with a descriptive
        // exception.
        callback = try {
            activity as ISceneFragmentCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement ISceneFragmentCallback")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.scene_trigger_type_fragment, container, false)
    }

    override fun onDestroyView() {
        // The dialog closes with the view. dialogShowing is kept, so a rebuilt view opens the
        // dialog again.
        changeDialog?.dismiss()
        changeDialog = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // State, including the superclass state, is written only when isVisible() returns true.
        if (isVisible()) {
            savedInstanceState.putInt("selected_item_position", selectedPosition)
            savedInstanceState.putBoolean("dialog_showing", dialogShowing)
            super.onSaveInstanceState(savedInstanceState)
        }
    }

    fun showChangeConfirmationDialog() {
        // This is set before showing, so a save made while the dialog is up records it. Only the
        // cancel listener clears it here. The buttons hand off to GeofenceDialogClickListener with
        // this fragment and 1, and to DismissDialogClickListener.
        dialogShowing = true
        changeDialog = AlertDialog.Builder(context)
            .setTitle(R.string.msg_are_you_sure_change)
            .setMessage(R.string.msg_changing_trigger_will)
            .setPositiveButton(
                R.string.yes,
                GeofenceDialogClickListener(this, 1)
            )
            .setNegativeButton(R.string.cancel, DismissDialogClickListener(this))
            .setOnCancelListener { dialogShowing = false }
            .create()
        changeDialog?.show()
    }

    companion object {
        /**
         * Row index of type code 2, the first row.
         */
        const val DEFAULT_INDEX = 0
    }
}
