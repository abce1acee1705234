/*
 * Answers the delete-scene confirmation dialog for one SceneWidgetView row. OK reads the row from
 * the widget's view model and the session's current location. It then builds a DeleteSceneRequest,
 * sends it through the Retrofit scenes service and hands the reply to DeleteSceneCallback. A
 * failed check ends the attempt quietly or with a debug log. Cancel only dismisses the dialog, and
 * nothing is parcelled.
 */
package com.caldeto.tc2.scenes.view

import android.content.DialogInterface
import android.os.Parcel

import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.data.model.request.scenes.DeleteSceneRequest
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.scenes.presenter.interfaces.IScenesAPIManager

import cache.CacheClearedException
import app.network2.RetrofitProvider
import scene.SceneRowItem
import app.scenes.DeleteSceneCallback
import app.scenes.ScenesManager
import session.SessionManager
import app.camera.util.CameraUtils

/**
 * Listener for Delete scene click
 */
class DeleteSceneConfirmationListener(private val sceneWidget: SceneWidgetView) :
    ConfirmationDialogFragment.OkCancelListener {
    /**
     * The progress dialog is shown once the checks have passed, and it is dismissed by the row's
     * sceneResult observer.
     */
    override fun onPositive(dialogInterface: DialogInterface?) {
        // Inside run, viewModel, sceneItem and showProgressDialog are the widget's members;
        // viewModel is only set once the widget has been attached to a window.
        sceneWidget.run {
            if (this.sceneItem != null) {
                // The row to delete comes from selectedRowItem, not from sceneItem; Loading or
                // Error there leads to the debug log instead of a request.
                if (viewModel.selectedRowItem.value is Result.Success<*>) {
                    val scenesManager = ScenesManager.instance
                    val rowItem = (viewModel.selectedRowItem.value as Result.Success<SceneRowItem>).data
                    val locationId = SessionManager.currentLocation()?.locationID
                    // With no current location nothing is shown or logged and no request is made.
                    if (locationId != null) {
                        showProgressDialog(cachedContext?.getString(R.string.deleting_scene)!!)
                        val requestObj = DeleteSceneRequest(locationId, rowItem.id)
                        // The API service lookup may fail; the delete is then skipped and the
                        // failure, posted as the scene result, ends the progress
                        val apiManager: IScenesAPIManager? = try {
                            RetrofitProvider.createClientService(IScenesAPIManager::class.java)
                        } catch (e: CacheClearedException) {
                            viewModel.sceneResult.postValue(Result.Error(e))
                            null
                        }
                        val call = apiManager?.deleteScene(requestObj.locationId, requestObj.sceneId)
                        // enqueue sends the request asynchronously; the callback gets the row, the
                        // scenes manager and the request's retry count to act on the reply.
                        call?.enqueue(
                            DeleteSceneCallback(
                                rowItem,
                                scenesManager,
                                requestObj.getmNumberOfRetries(),
                                IntArray(0)
                            )
                        )
                    }
                } else {
                    CameraUtils.logDebug(viewModel.tag, "scene row item not valid - scene cannot be deleted")
                }
            }
        }
    }

    override fun onNegative(dialogInterface: DialogInterface?) {
        dialogInterface?.dismiss()
    }

    /**
     * The listener keeps only a widget reference, which is not written, so nothing of it survives
     * parcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { }

    override fun describeContents(): Int {
        return 0
    }
}
