/*
 * Tracks one scene row, chosen by sceneId, in the scene list that ScenesManager publishes, and
 * exposes it to the view as selectedRowItem. At construction it subscribes with observeForever to
 * the manager's list stream and its scene-state stream. List results pass through processResult,
 * which finds the matching row and posts a copy only when that copy differs from the held one.
 * Scene-state results are forwarded unchanged into sceneResult. runScene and showMenu both act on
 * the row held in selectedRowItem, so they do nothing until a Success has been delivered, and
 * cleanUp must be called to detach the forever observers.
 */
package scene2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.camera.util.CameraUtils
import app.dialog.MessageDialogFragment as DataSource
import app.scenes.ScenesManager
import com.caldeto.tc2.core.data.model.Result
import scene.SceneAction
import scene.SceneRowItem
import android.view.View
import android.widget.PopupMenu
import app.network2.RetrofitProvider
import app.scenes.RunSceneCallback
import cache.CacheClearedException
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseRequestModel
import com.caldeto.tc2.scenes.presenter.interfaces.IScenesAPIManager
import com.caldeto.tc2.scenes.view.DeleteMenuItemListener
import com.caldeto.tc2.scenes.view.HoldResumeMenuItemListener
import com.caldeto.tc2.scenes.view.SceneWidgetMenuClickListener
import com.caldeto.tc2.scenes.view.SceneWidgetView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import session.SessionManager

class SceneRowItemViewModel : ViewModel() {
    /**
     * Defaults to 0, and init runs before any caller can assign it, so the first processResult
     * call in init searches for id 0; later list results use whatever value has been assigned by
     * then.
     */
    var sceneId: Long = 0
    val tag: String = SceneRowItemViewModel::class.java.simpleName

    /**
     * Holds Success with a copy of the matching row, or Error, or Loading; a Success list with no
     * matching row leaves the previous value in place.
     */
    var selectedRowItem = MutableLiveData<Result<SceneRowItem?>?>()

    /**
     * Receives every value of the manager's stateResult for any scene, without filtering by
     * sceneId, plus an Error when runScene cannot build its API client.
     */
    var sceneResult = MutableLiveData<Result<SceneAction?>?>()
    @JvmField var dataSource: DataSource? = null
    lateinit var rowItems: MutableLiveData<Result<List<SceneRowItem>>>
    lateinit var sceneSource: MutableLiveData<Result<SceneAction>>
    lateinit var rowItemsObserver: Observer<Result<List<SceneRowItem>>>
    lateinit var sceneObserver: Observer<Result<SceneAction>>

    /**
     * The current list value is processed first so that an already loaded row is published at
     * once; both observeForever subscriptions outlive any lifecycle until they are removed.
     */
    init {
        val scenesManager = ScenesManager.instance
        rowItems = scenesManager.loadSceneList(false)
        sceneSource = scenesManager.stateResult
        rowItemsObserver = Observer { processResult(it) }
        sceneObserver = Observer { sceneResult.postValue(it) }
        processResult(rowItems.value)
        rowItems.observeForever(rowItemsObserver)
        sceneSource.observeForever(sceneObserver)
    }

    /**
     * Returns the first row whose id equals sceneId, or null for a null list or no match; for rows
     * with ids 3, 7, 7 and sceneId 7, the first row with id 7 is returned.
     */
    fun findRowItem(rowItems: List<SceneRowItem>?, sceneId: Long): SceneRowItem? {
        rowItems?.let {
            for (rowItem in rowItems) {
                if (rowItem.id == sceneId) {
                    return rowItem
                }
            }
        }
        return null
    }

    fun processResult(rowItemsResult: Result<List<SceneRowItem>>?) {
        rowItemsResult?.let {
            if (rowItemsResult is Result.Success) {
                CameraUtils.logDebug(tag, "process scene row items for sceneId=$sceneId - result is success")
                val rowItem = findRowItem(rowItemsResult.data, sceneId)
                rowItem?.let {
                    // Post a fresh copy of the found item
                    var newRowItem = SceneRowItem(
                        rowItem.id,
                        rowItem.name,
                        rowItem.triggerDescription,
                        rowItem.deviceDescription,
                        rowItem.isOnHold,
                        rowItem.isSceneNoRuntimeDevice,
                        rowItem.isSynced,
                        rowItem.isRunnable,
                        rowItem.itemType,
                        rowItem.isDealerCreated
                    )
                    // Equality is checked with equals between the copy and the held row; since
                    // postValue updates the value later on the main thread, a value posted but not
                    // yet applied is not seen here. If the held row has isOnHold false and the new
                    // list has it true, they differ and the copy is posted.
                    if (selectedRowItem.value is Result.Success) {
                        if (newRowItem == (selectedRowItem.value as Result.Success<SceneRowItem>).data) {
                            // Unchanged, nothing to post
                            return
                        }
                        CameraUtils.logDebug(tag, "process scene row items for sceneId=$sceneId - changed, post value")
                    }
                    selectedRowItem.postValue(Result.Success(newRowItem))
                }
            } else if (rowItemsResult is Result.Error) {
                CameraUtils.logDebug(tag, "process scene row items - result is error - " + (rowItemsResult as Result.Error).exception)
                selectedRowItem.postValue(Result.Error((rowItemsResult as Result.Error).exception))
            } else {
                CameraUtils.logDebug(tag, "process scene row items - result is loading")
                // Any result that is neither Success nor Error is published as Loading.
                selectedRowItem.postValue(Result.Loading)
            }
        } ?: CameraUtils.logDebug(tag, "process scene row items - result is null")
    }

    /**
     * Runs the selected scene: the row shows "Running" until the result reaches sceneResult, and
     * the run request goes out with RunSceneCallback, which reports to ScenesManager.
     */
    fun runScene(view: SceneWidgetView) {
        val result = selectedRowItem.value
        val rowItem = (result as? Result.Success<SceneRowItem?>)?.data
        val locationId = SessionManager.getCurrentLocation()?.getLocationID()
        // Both the row and the current location are required; without either, no dialog is shown
        // and no request is sent.
        if (rowItem == null || locationId == null) {
            CameraUtils.logDebug(tag, "scene row item not valid - scene cannot run")
            return
        }
        view.showProgressDialog(view.context.getString(R.string.running))
        val apiManager: IScenesAPIManager? = try {
            RetrofitProvider.createClientService(IScenesAPIManager::class.java)
        } catch (e: CacheClearedException) {
            sceneResult.postValue(Result.Error(e))
            null
        }
        // enqueue runs the request asynchronously, and the callback receives the row, the manager
        // and the default retry count.
        apiManager?.runScene(locationId, rowItem.id)?.enqueue(
            RunSceneCallback(rowItem, ScenesManager.instance, BaseRequestModel.DEFAULT_NUMBER_OF_RETRIES, IntArray(0))
        )
    }

    /**
     * The row's menu: Edit for rows that can be edited, Hold or Resume for scenes with a trigger or
     * schedule when smart actions are supported, and Delete for rows that can be deleted.
     */
    fun showMenu(anchor: View) {
        // The cast throws ClassCastException for any other view type; a held value that is not
        // Success returns before any menu is built.
        val widget = anchor as SceneWidgetView
        val rowItem = (selectedRowItem.value as? Result.Success<SceneRowItem?>)?.data ?: return
        val menu = PopupMenu(anchor.context, anchor)
        // Edit is added only when isRunnable is true, and Delete only when isSynced is true; items
        // appear in the order Edit, Hold or Resume, Delete.
        if (rowItem.isRunnable) {
            menu.menu.add(R.string.edit).setOnMenuItemClickListener(SceneWidgetMenuClickListener(widget))
        }
        // A null isOnHold adds neither item; true shows Resume and false shows Hold.
        if (ScenesManager.instance.isSmartActionSupported && rowItem.isOnHold != null) {
            menu.menu.add(if (rowItem.isOnHold == true) R.string.resume else R.string.hold)
                .setOnMenuItemClickListener(HoldResumeMenuItemListener(widget))
        }
        if (rowItem.isSynced) {
            menu.menu.add(R.string.delete).setOnMenuItemClickListener(DeleteMenuItemListener(widget))
        }
        menu.show()
    }

    /** Detaches the observers this view model added to the manager's streams. */
    @Suppress("UNCHECKED_CAST")
    fun cleanUp() {
        // Both launches use the main dispatcher, where LiveData requires removeObserver to run;
        // they execute after cleanUp returns, not inside it.
        CoroutineScope(Dispatchers.Main).launch(block = CleanUpViewModelAction(this, null) as suspend CoroutineScope.() -> Unit)
        CoroutineScope(Dispatchers.Main).launch { sceneSource.removeObserver(sceneObserver) }
    }
}
