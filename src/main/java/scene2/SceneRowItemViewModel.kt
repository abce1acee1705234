package scene2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.camera.util.CameraUtils
import app.data.DataSource
import app.scenes.ScenesManager
import com.caldeto.tc2.core.data.model.Result
import scene.SceneAction
import scene.SceneRowItem

internal class SceneRowItemViewModel : ViewModel() {
    var sceneId: Long = 0
    val tag: String = SceneRowItemViewModel::class.java.simpleName

    var selectedRowItem = MutableLiveData<Result<SceneRowItem?>?>()

    var sceneResult = MutableLiveData<Result<SceneAction?>?>()
    lateinit var dataSource: DataSource
    lateinit var rowItems: MutableLiveData<Result<List<SceneRowItem>>?>
    lateinit var sceneSource: MutableLiveData<Result<SceneAction?>?>
    lateinit var rowItemsObserver: Observer<Result<List<SceneRowItem>>?>
    lateinit var sceneObserver: Observer<Result<SceneAction?>?>

    init {
        val scenesManager = ScenesManager.instance
        rowItems = scenesManager.sceneListItems(false)
        sceneSource = scenesManager.stateResult
        rowItemsObserver = Observer { processResult(it) }
        // Forwards every scene state unchanged to sceneResult.
        sceneObserver = Observer { sceneResult.postValue(it) }
        // Handles any value rowItems already holds before observing starts. At construction
        // sceneId is still 0, so this lookup uses id 0.
        processResult(rowItems.value)
        // observeForever is not tied to a lifecycle owner, so these observers stay registered
        // until they are removed explicitly.
        rowItems.observeForever(rowItemsObserver)
        sceneSource.observeForever(sceneObserver)
    }

    /**
     * Returns the first item with a matching id. A null list or no match gives null.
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

    /**
     * A null result is only logged, and a success with no matching item posts nothing, so
     * selectedRowItem keeps its last value in both cases.
     */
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
                        rowItem.isNew,
                        rowItem.isSynced,
                        rowItem.isRunnable,
                        rowItem.itemType,
                        rowItem.isDealerCreated
                    )
                    // A new value is posted only when the copy differs from the current success
                    // value. The value does not yet reflect posts still waiting for the main
                    // thread.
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
                selectedRowItem.postValue(Result.Loading)
            }
        } ?: CameraUtils.logDebug(tag, "process scene row items - result is null")
    }
}
