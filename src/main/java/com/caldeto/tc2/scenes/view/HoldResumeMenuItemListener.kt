/*
 * Handles the hold/resume item of a scene widget's menu. When the view model's selected row is a
 * Result.Success, the row's isOnHold flag decides between resuming and holding, the cached scene
 * may be updated, and a progress dialog shows the matching text. Any other row state is logged,
 * and the method returns without a dialog.
 */
package com.caldeto.tc2.scenes.view

import android.view.MenuItem
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.Result
import app.scenes.ScenesManager
import scene.SceneRowItem
import app.camera.util.CameraUtils

class HoldResumeMenuItemListener(widget: SceneWidgetView) : MenuItem.OnMenuItemClickListener {
    val widget: SceneWidgetView = widget

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val message: String?
        val viewModel = widget.viewModel
        val resultRowType: RowItemType
        if (viewModel.selectedRowItem.getValue() is Result.Success) {
            val rowItem = (viewModel.selectedRowItem.getValue() as Result.Success<SceneRowItem>).data
            val scenesManager = ScenesManager.instance
            // Mirror the new hold state on the cached scene
            if (scenesManager.isSmartActionSupported) {
                // The scene is only updated when smart actions are supported and a cached scene
                // has the row's id.
                val scene = scenesManager.scenes?.firstOrNull { it.sceneId == rowItem.id }
                if (scene != null) {
                    // The !! throws if isOnHold is null. A row on hold gives 1, and one not on
                    // hold gives 2.
                    scene.version = if (rowItem.isOnHold!!) 1 else 2
                    scenesManager.saveScene(scene, true)
                }
            }
            // A row already on hold is resumed. A row whose isOnHold is false or null is held.
            resultRowType =
                if (rowItem.isOnHold == true) RowItemType.ROW_ITEM_TYPE_RESUME_SCENE else RowItemType.ROW_ITEM_TYPE_HOLD_SCENE
        } else {
            CameraUtils.logDebug(
                viewModel.tag,
                "scene row item not valid - scene cannot hold or resume"
            )
            resultRowType = RowItemType.ROW_ITEM_TYPE_FAILURE
        }
        // Only ROW_ITEM_TYPE_FAILURE reaches the else branch, which returns without showing a
        // dialog.
        when (resultRowType) {
            RowItemType.ROW_ITEM_TYPE_RESUME_SCENE -> message = widget.cachedContext?.getString(R.string.resuming)
            RowItemType.ROW_ITEM_TYPE_HOLD_SCENE -> message = widget.cachedContext?.getString(R.string.holding)
            else -> return true
        }
        // message is null when cachedContext is null, and this !! then throws.
        widget.showProgressDialog(message!!)
        return true
    }
}
