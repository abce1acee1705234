/*
 * Handles the delete item of a scene widget's menu by opening a confirmation dialog built from
 * strings in the widget's cached context. DeleteSceneConfirmationListener receives the answer, so
 * no scene is deleted in this class.
 */
package com.caldeto.tc2.scenes.view

import android.view.MenuItem
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.view.BaseActivity
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment

class DeleteMenuItemListener(widget: SceneWidgetView) : MenuItem.OnMenuItemClickListener {
    val widget: SceneWidgetView = widget

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Every lookup force-unwraps, so a null cachedContext throws here. The cast below also
        // needs that context to be a BaseActivity.
        val title = widget.cachedContext?.getString(R.string.scene_delete_confirmation)!!
        val message = widget.cachedContext?.getString(R.string.msg_are_you_sure_delete)!!
        val cancelText = widget.cachedContext?.getString(R.string.cancel)!!
        val deleteText = widget.cachedContext?.getString(R.string.delete)!!
        val activity = widget.cachedContext as BaseActivity
        val listener = DeleteSceneConfirmationListener(widget)
        val fragment = ConfirmationDialogFragment()
        fragment.setDialogArguments(
            title,
            message,
            cancelText,
            deleteText,
            listener)
        val manager = activity.supportFragmentManager
        if (manager != null) {
            fragment.show(manager, "confirmation_dialog")
        }
        // Returns true even when no fragment manager is available, so the click always counts as
        // consumed.
        return true
    }
}
