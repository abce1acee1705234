/*
 * Shows one scene as a row. The constructors inflate scene_row_item, bind sets the scene id, home
 * flag and row size, and updateViews draws name, trigger, sync and hold state from sceneItem. On
 * attach the row fetches a SceneRowItemViewModel from the context's ViewModelStore by a key made
 * from the home flag and scene id. It seeds that model's selectedRowItem from the shared row list
 * or asks ScenesManager to reload, and observes selectedRowItem and sceneResult to redraw and to
 * close the progress dialog. Detach removes only this row's observers.
 */
package com.caldeto.tc2.scenes.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Parcel
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.view.BaseActivity
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.customviews.TCTextView
import com.caldeto.tc2.scenes.data.model.Scene

import app.dialog.MessageDialogFragment
import app.paging.LoadingView
import scene.SceneAction
import scene.SceneRowItem
import scene2.SceneRowItemViewModel
import app.scenes.ScenesManager
import app.camera.util.CameraUtils

class SceneWidgetView : LinearLayout {

    /**
     * cachedContext and widgetContext are one value: the property reads and writes the field,
     * which JvmField exposes directly to Java.
     */
    var cachedContext: Context?
        get() = widgetContext
        set(value) { widgetContext = value }
    @JvmField var widgetContext: Context? = null
    private lateinit var sceneNameTextView: TCTextView
    private lateinit var sceneTriggerTypeTextView: TCTextView
    /**
     * Captured once at inflation so the normal trigger colour can be restored after the
     * unknown-state branch paints the text red.
     */
    private lateinit var defaultTriggerTextColors: ColorStateList
    private lateinit var runSceneImageView: ImageButton
    private lateinit var settingsImageView: ImageView
    private lateinit var sceneOnHoldTextVIew: TCTextView
    private lateinit var sceneBottomDividerLine: View
    private lateinit var iBaseView: LoadingView
    /**
     * Backed by sceneRowItem in the same way; it is what updateViews draws, and the delete
     * listener requires it to be non-null.
     */
    var sceneItem: SceneRowItem?
        get() = sceneRowItem
        set(value) { sceneRowItem = value }
    @JvmField var sceneRowItem: SceneRowItem? = null
    private var sceneId: Long = 0
    private var isHomeScene: Boolean = false
    private var baseView: LoadingView? = null
    private lateinit var sceneHelpImage: ImageView
    @JvmField val tag = SceneWidgetView::class.java.simpleName
    private var lifecycleOwner: LifecycleOwner? = null
    private var rowItemObserver: Observer<Result<SceneRowItem?>?>? = null
    private var sceneResultObserver: Observer<Result<SceneAction?>?>? = null
    /**
     * Set only in onAttachedToWindow; the click handlers and showProgressDialog use it, so they
     * rely on the view having been attached.
     */
    lateinit var viewModel: SceneRowItemViewModel

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrib: AttributeSet) : super(context, attrib) {
        initView(context)
    }

    constructor(context: Context, attrib: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrib,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * All constructors end here: the layout is inflated into this LinearLayout and the child views
     * are looked up. Clicks go to the view model, which exists only after attach.
     */
    private fun initView(context: Context?) {
        this.cachedContext = context
        inflate(context, R.layout.scene_row_item, this)
        sceneNameTextView = findViewById(R.id.scene_name_text_view)
        sceneTriggerTypeTextView = findViewById(R.id.scene_trigger_type_text_view)
        defaultTriggerTextColors = sceneTriggerTypeTextView.textColors
        sceneHelpImage = findViewById(R.id.help_scene)
        runSceneImageView = findViewById(R.id.run_scene_image_view)
        settingsImageView = findViewById(R.id.scenes_settings_image_view)
        sceneOnHoldTextVIew = findViewById(R.id.scene_on_hold_text_view)
        sceneBottomDividerLine = findViewById(R.id.scene_bottom_divider_line)
        runSceneImageView.setOnClickListener { viewModel.runScene(this) }
        settingsImageView.setOnClickListener { viewModel.showMenu(this as View) }
    }

    /**
     * Stores the scene id, home flag and loading views, reads the current item from ScenesManager,
     * then sizes the row. sceneId and isHomeScene choose the view model key in onAttachedToWindow,
     * so they must be set before attach for the row to reach its scene's view model.
     */
    fun bind(sceneId: Long, baseView: LoadingView?, isHomeScene: Boolean, iBaseView: LoadingView) {
        this.isHomeScene = isHomeScene
        this.sceneId = sceneId
        this.iBaseView = iBaseView
        this.sceneItem = ScenesManager.instance.getSceneItemById(this.sceneId)
        this.baseView = baseView
        this.cachedContext = context
        var rowHeight = context.resources.getDimension(R.dimen.scene_list_row_height).toInt()

        // New params start with zero margins. A home scene row hides the divider, uses the widget
        // row height and gets a top margin of header_text_margin_top_bottom. A list row keeps the
        // list row height and has no margins.
        val layoutParams = LayoutParams(0, 0)
        if (this.isHomeScene) {
            sceneBottomDividerLine.visibility = View.GONE
            rowHeight = context.resources.getDimension(R.dimen.scene_widget_row_height).toInt()
            layoutParams.setMargins(
                layoutParams.leftMargin,
                context.resources.getDimension(R.dimen.header_text_margin_top_bottom).toInt(),
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
        }
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = rowHeight

        this.layoutParams = layoutParams
        updateViews()
    }

    /**
     * A single MessageDialogFragment is kept in the view model's dataSource and reused on each
     * call. It cannot be cancelled by the user, so it stays until the sceneResult observer sees a
     * non-Loading result. cachedContext has to be a BaseActivity to supply the fragment manager.
     */
    fun showProgressDialog(message: String?) {
        if (viewModel.dataSource == null) {
            viewModel.dataSource = MessageDialogFragment()
            viewModel.dataSource!!.isCancelable = false
        }

        viewModel.dataSource!!.setTitleAndMessage(null, message)

        viewModel.dataSource!!.show(
            (cachedContext as BaseActivity).supportFragmentManager,
            "PROGRESS_BAR"
        )
    }

    fun updateView() = updateViews()

    /**
     * Does nothing while sceneItem is null; the row is redrawn from the item on each call, from
     * bind, from the row-item observer and from every sceneResult emission.
     */
    private fun updateViews() {
        sceneItem?.run {
            sceneNameTextView.setValidText(this.name)
            // A trigger description equal, ignoring case, to the unknown_state string marks the
            // scene as unusable. The trigger text turns red, run is disabled and settings and the
            // hold label are hidden. A help icon opens an explanation dialog with a single OK
            // button.
            if (this.triggerDescription.equals(
                    this@SceneWidgetView.context.getString(R.string.unknown_state),
                    true
                )
            ) {
                sceneTriggerTypeTextView.text = this.triggerDescription
                sceneTriggerTypeTextView.setTextColor(
                    ContextCompat.getColor(
                        this@SceneWidgetView.context,
                        R.color.inner_red
                    )
                )
                runSceneImageView.isEnabled = false
                settingsImageView.visibility = View.GONE
                sceneOnHoldTextVIew.visibility = View.GONE
                sceneHelpImage.visibility = View.VISIBLE
                sceneHelpImage.setOnClickListener {
                    val customDialogData = CustomDialogData().apply {
                        this.dialogTitle =
                            this@SceneWidgetView.context.getString(R.string.why_is_scene_disabled_title)
                        this.dialogMessage =
                            this@SceneWidgetView.context.getString(R.string.why_is_scene_disabled_msg)
                        this.positiveButtonTitle =
                            this@SceneWidgetView.context.getString(R.string.ok)
                    }
                    CustomDialogUtility.showMessageDialog(
                        this@SceneWidgetView.context as Activity,
                        customDialogData
                    ) { }
                }
            } else {
                sceneHelpImage.visibility = View.GONE
                sceneTriggerTypeTextView.visibility = View.VISIBLE
                sceneTriggerTypeTextView.setTextColor(defaultTriggerTextColors)
                sceneTriggerTypeTextView.setValidText(this.triggerDescription)

                // Sync state is checked first: an unsynced scene shows the sync-pending label and
                // cannot be run, whatever its hold state.
                if (!this.isSynced) {
                    sceneOnHoldTextVIew.visibility = View.VISIBLE
                    sceneOnHoldTextVIew.setValidText(
                        this@SceneWidgetView.context.getString(
                            R.string.sync_pending
                        )
                    )
                    runSceneImageView.isEnabled = false
                } else {
                    // isOnHold is compared with true, so null counts as not on hold; a synced
                    // scene can be run even while on hold, with the label shown.
                    if (this.isOnHold == true) {
                        sceneOnHoldTextVIew.visibility = View.VISIBLE
                        sceneOnHoldTextVIew.setValidText(
                            this@SceneWidgetView.context.getString(
                                R.string.on_hold
                            )
                        )
                    } else {
                        sceneOnHoldTextVIew.visibility = View.GONE
                    }
                    runSceneImageView.isEnabled = true
                }

                if (isHomeScene) {
                    settingsImageView.visibility = GONE
                } else {
                    settingsImageView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs when the view is garbage collected, releasing the view model's resources through
     * cleanUp.
     */
    protected fun finalize() {
        CameraUtils.logDebug(tag, "Remove view observers")
        viewModel.cleanUp()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * JvmStatic lets Java call this as a static method on SceneWidgetView.
         */
        @JvmStatic
        fun showErrorDialog(view: SceneWidgetView, title: String?, message: String?) =
            view.showDialogMessage(title, message)
    }

    fun showDialogMessage(title: String?, message: String?) {
        // Shown only while iBaseView is visible; otherwise the message is dropped. The dialog has
        // just an OK button, which dismisses it.
        if (iBaseView.isVisible) {
            val positiveButtonStringID = cachedContext?.getString(R.string.ok)!!
            val activity = cachedContext as BaseActivity
            val dialogFragment = ConfirmationDialogFragment()
            dialogFragment.setDialogArguments(
                title,
                message,
                null,
                positiveButtonStringID,
                object : ConfirmationDialogFragment.OkCancelListener {
                    override fun writeToParcel(dest: Parcel, flags: Int) {}

                    override fun describeContents(): Int {
                        return DEFAULT_VALUE
                    }

                    override fun onNegative(dialog: DialogInterface?) {}

                    override fun onPositive(dialog: DialogInterface?) {
                        dialog?.dismiss()
                    }
                })
            activity.supportFragmentManager?.let {
                dialogFragment.show(it, "confirmation_dialog")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (cachedContext != null) {
            // A context that is not a LifecycleOwner throws IllegalArgumentException, so
            // lifecycleOwner is non-null past this point.
            lifecycleOwner = when {
                cachedContext is LifecycleOwner -> {
                    cachedContext as LifecycleOwner
                }
                else -> {
                    throw IllegalArgumentException("Lifecycle owner not found")
                }
            }
            // For sceneId 42 the key is HOME_SCENE_42 on the home screen and DEVICE_SCENE_42
            // elsewhere. The two rows of one scene therefore get separate view models, while
            // re-attaching a row returns the same instance from the context's store.
            val key = if (isHomeScene) "HOME_SCENE_%d".format(sceneId) else "DEVICE_SCENE_%d".format(
                sceneId
            )
            viewModel = ViewModelProvider(cachedContext as ViewModelStoreOwner).get(
                key,
                SceneRowItemViewModel::class.java
            )
            lifecycleOwner?.let {
                // Clears every observer this owner had on selectedRowItem before this row adds its
                // own, so earlier registrations under the same key are not left behind.
                viewModel.selectedRowItem.removeObservers(it)

                CameraUtils.logDebug(viewModel.tag, "observing scene with sceneId $sceneId")
                viewModel.sceneId = sceneId

                // Seeds selectedRowItem from the shared list. A found row is published at once,
                // and a missing row triggers a scene list reload. A list still loading marks the
                // row Loading, and no list or an error marks it Loading and starts a reload.
                if (viewModel.rowItems.value is Result.Success<*>) {
                    val clone = (viewModel.rowItems.value as? Result.Success<List<SceneRowItem>>)
                    val resultItem = viewModel.findRowItem(clone?.data, sceneId)
                    resultItem?.run {
                        viewModel.selectedRowItem.value = Result.Success(this)
                    } ?: ScenesManager.instance.loadSceneList(false)
                } else if (viewModel.rowItems.value is Result.Loading) {
                    viewModel.selectedRowItem.value = Result.Loading
                } else {
                    viewModel.selectedRowItem.value = Result.Loading
                    ScenesManager.instance.loadSceneList(false)
                }

                // Only Success replaces sceneItem and redraws; Loading and Error leave the row as
                // it is.
                rowItemObserver = Observer { result ->
                    if (result is Result.Success) {
                        sceneItem = result.data
                        updateViews()
                    }
                }
                viewModel.selectedRowItem.observe(it, rowItemObserver!!)
            } ?: CameraUtils.logDebug(tag, "life cycle owner is null")

            lifecycleOwner?.let {
                viewModel.sceneResult.removeObservers(it)
                // postValue delivers Loading later on the main thread; the observer ignores
                // Loading for dismissing the progress dialog but still redraws.
                viewModel.sceneResult.postValue(Result.Loading)
                sceneResultObserver = Observer { result ->
                    if (result !is Result.Loading) {
                        viewModel.dataSource?.dismiss()
                    }
                    updateViews()
                }
                viewModel.sceneResult.observe(it, sceneResultObserver!!)
            } ?: CameraUtils.logDebug(tag, "life cycle owner is NULL")
        } else {
            CameraUtils.logDebug(tag, "context is null, view model not attached to view")
        }
    }

    override fun onDetachedFromWindow() {
        // Only this row's observers are removed: a row attached for the same scene while this one
        // leaves, as in a change animation, keeps its own.
        if (::viewModel.isInitialized) {
            rowItemObserver?.let { viewModel.selectedRowItem.removeObserver(it) }
            sceneResultObserver?.let { viewModel.sceneResult.removeObserver(it) }
        }
        super.onDetachedFromWindow()
    }

    /**
     * Launch the Scene Create Edit activity.
     *
     * @param isNewSceneCreation - true for creating a new scene.
     */
    fun openSceneEditor(isNewSceneCreation: Boolean, scene: Scene?) {
        // Starts the editor with the new-scene flag and the scene as extras; with a null
        // cachedContext no activity is started.
        val intent = Intent(cachedContext, SceneCreateEditActivity::class.java)
        intent.putExtra("is_new_scene_creation", isNewSceneCreation)
        intent.putExtra("scene_object", scene)
        cachedContext?.startActivity(intent)
    }
}
