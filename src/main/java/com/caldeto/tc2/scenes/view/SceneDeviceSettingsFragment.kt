/*
 * Shows the checked devices of a scene passed in the fragment arguments, under a description built
 * from that scene, and hands the device list back through the host activity. onViewCreated reads
 * the scene, fills the description text, wires the Next button and fills the list from saved state
 * or from copies of the scene's selections. selectedItems is the shared state: onViewCreated fills
 * it, the Next button writes it into the scene and onSaveInstanceState stores it, so both of those
 * rely on onViewCreated having run.
 */
package com.caldeto.tc2.scenes.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.customviews.TCTextView
import com.caldeto.tc2.scenes.data.model.Scene
import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem
import scene.view.ActionView as ISceneFragmentCallback
import app.scene.settings.SceneDeviceSettingsAdapter
import app.scene.SceneRepositoryHolder as SceneDeviceSettingsHelper
import java.util.Locale

class SceneDeviceSettingsFragment : BaseFragment() {
    val sceneDeviceSettingsHelper = SceneDeviceSettingsHelper()
    /**
     * Holds every device selection, checked or not; only the checked ones are shown, but the whole
     * list is what gets written back to the scene and saved.
     */
    private var selectedItems: ArrayList<SceneDeviceSelectionItem>? = null
    private var recyclerView: RecyclerView? = null
    private var scene: Scene? = null
    private var nextButton: Button? = null

    private var callback: ISceneFragmentCallback? = null

    /**
     * One key for both saving and restoring, so the two places must keep using this same field.
     */
    private val selectionItemsKey = "selection_items"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the callback; otherwise this cast throws
        // ClassCastException.
        callback = context as ISceneFragmentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_scene_device_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Retrieve all the arguments which required to create a screen
        scene = arguments?.getParcelable("scene_object")



        val descriptionText = view.findViewById<TCTextView>(R.id.scene_device_settings_description_text)
        descriptionText?.apply {
            val helper = sceneDeviceSettingsHelper
            val currentScene = scene
            // The !! makes a missing scene or a null selection list throw here, so the null check
            // on the next lines never actually sees a null scene.
            val devices = currentScene?.deviceSelections!!
            val context = this@SceneDeviceSettingsFragment.context!!
            val details = if (devices.isNotEmpty() && currentScene != null) {
                helper.dataHolder.getSceneDescription(currentScene)
            } else {
                ""
            }
            // The Runs text is dropped from the start of the description only when it is present
            // there, so the rest can follow the selected-devices message.
            val adjustedDetails = details.removePrefix(context.getString(R.string.Runs))
            val detailsStr = adjustedDetails.trim().toString()
            val position = currentScene?.position ?: 0
            // Only position 2 adds the lowercased on word and a space; any other position,
            // including a missing one read as 0, adds nothing.
            val onLower =
                if (position == 2) context.getString(R.string.on).lowercase(Locale.getDefault()) + " " else ""
            // Built as message, space, optional "on " prefix, then details. The whole string goes
            // through trim again before it is shown.
            val resultText =
                context.getString(R.string.msg_devices_selected_to_run) + " " + onLower + detailsStr
            text = resultText.trim().toString()
        }

        // Next button
        nextButton = view.findViewById(R.id.scene_next_button)
        nextButton?.isEnabled = true
        /*
        Setting onClickListener for below views
        1. Next button
         */
        nextButton?.setOnClickListener {
            // The edited copies go into the scene before the host moves on to the summary.
            scene?.deviceSelections = selectedItems
            callback?.onRetry()
        }

        recyclerView = view.findViewById(R.id.scene_device_settings_list)
        val layoutManager = LinearLayoutManager(context).also {
            recyclerView?.layoutManager = it
        }


        // The divider takes the layout manager's orientation, which is vertical by default.
        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                recyclerView!!.context,
                layoutManager.orientation
            )
        )

        // Restored items take precedence; otherwise work on copies of the scene's device selections
        val items = savedInstanceState?.getParcelableArrayList<SceneDeviceSelectionItem>(selectionItemsKey)
            ?: scene?.deviceSelections?.map { it.copy() } as ArrayList<SceneDeviceSelectionItem>
        selectedItems = items
        // filter builds a new list but keeps the same element objects, so the adapter gets only
        // checked items while selectedItems still holds all of them, and it is that full list
        // which Next and onSaveInstanceState use.
        recyclerView?.adapter = SceneDeviceSettingsAdapter(items.filter { it.checked })

    }

    /**
     * Saving the full list lets a recreated view restore it instead of taking fresh copies from
     * the scene.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        selectedItems?.let {
            outState.putParcelableArrayList(selectionItemsKey, it)
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
