/*
 * A card view that inflates a data-bound camera layout, binds itself into it, and turns a
 * watch-live tap into one of several outcomes based on the view model's current camera. watchLive
 * first checks that the camera counts as connected. It then branches on signalStrength and the
 * camera's partner or model: it either opens a live-stream screen or shows a blocking dialog.
 * Finally it records an analytics event. cameraViewModel must be assigned before any tap. The
 * lifecycle owner is taken from the hosting context when the view attaches to a window.
 */
package com.caldeto.tc2.home.card.camera.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsTagger
import app.camera.type.CameraType
import vendor.CameraModelType
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.utils.AppContextHolder
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.core.utils.UIUtils
import com.caldeto.tc2.video.model.camera.DoorBell
import com.caldeto.tc2.video.model.camera.EdiMaxCamera
import com.caldeto.tc2.video.model.camera.UnicornCamera
import app.binding.HomeCardCameraBinding
import home.camera.HomeCardCameraViewModel
import app.camera.util.CameraUtils

class HomeCardCameraView : FrameLayout {
    private val tag = "HomeCardCameraView"
    /**
     * Created in initView and kept nullable; the layout gets this view through setCameraView so
     * its click bindings can call back here.
     */
    var binding: HomeCardCameraBinding? = null
    /**
     * Holds the constructor's context and is separate from View.getContext(); the code below reads
     * both, and initView always sets this one.
     */
    private var context: Context? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * must set it before watchLive can run.
     */
    lateinit var cameraViewModel: HomeCardCameraViewModel
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Every constructor calls initView, so binding and context are set however the view is
     * created.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initView(context)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) :
        super(context, attr, defStyleAttr) {
        initView(context)
    }

    fun watchLive() {
        CameraUtils.logDebug(
            tag,
            "onWatchLiveClick :${cameraViewModel.cameraLiveData.value?.signalStrength}"
        )

        // Only sortOrder 1 counts as connected; any other value, including a null camera, shows
        // the disconnected dialog and returns early without sending the analytics event.
        if (cameraViewModel.cameraLiveData.value?.sortOrder != 1) {
            showCameraDisconnectedDialog()
            return
        }

        // Only the SkyBell and Edimax paths fill this in; Unicorn and unmatched cameras report an
        // empty string to analytics.
        var cameraType = ""
        // 7 covers SkyBell and Unicorn cameras, 9 covers Edimax cameras
        when (cameraViewModel.cameraLiveData.value?.signalStrength) {
            7 -> {
                when (cameraViewModel.cameraLiveData.value?.camera?.camera?.partner) {
                    CameraType.skyBell -> {

                        val doorBell = cameraViewModel.cameraLiveData.value?.camera as DoorBell

                        // A missing Wi-Fi channel is passed as 0.
                        UIUtils.startWatchLiveActivity(
                            getContext(),
                            doorBell.camera?.getWifiChannel() ?: 0,
                            "Home card",
                            "action_watch_live",
                            doorBell
                        )
                        cameraType = "Skybell"
                    }
                    CameraType.xavi -> {
                        val camera = cameraViewModel.cameraLiveData.value?.camera as UnicornCamera
                        // A pending firmware update is checked first, so it hides the privacy
                        // dialog and the stream for Unicorn cameras.
                        if (camera.isFirmwareUpdateAvailable) {
                            context?.run {
                                showAlertDialog(
                                    this.getString(R.string.firmware_updating),
                                    this.getString(
                                        if (camera.isVX3Camera)
                                            R.string.msg_vx3_firmware_updating
                                        else
                                            R.string.msg_vx1_firmware_updating
                                    ),
                                    this.getString(android.R.string.ok)
                                )
                            }
                        } else
                            if (camera.camera?.configuration?.privacySupported == true && camera.camera?.configuration?.privacyEnabled == true) {
                                CameraUtils.logDebug(
                                    tag,
                                    "Privacy mode enable, show dialog"
                                )
                                // Reached only when the camera both supports privacy and has it
                                // enabled; either flag being false or null falls through to
                                // streaming.
                                context?.run {
                                    showAlertDialog(
                                        this.getString(R.string.privacy_on),
                                        this.getString(R.string.msg_your_camera_is),
                                        this.getString(android.R.string.ok)
                                    )
                                }
                            } else {
                                val viewContext = context
                                val unicornCamera =
                                    cameraViewModel.cameraLiveData.value?.camera as UnicornCamera
                                // With no context, nothing is launched and only a log line is
                                // written.
                                if (viewContext == null) {
                                    CameraUtils.logDebug(
                                        "UIUtils",
                                        "startUnicornWatchLive context is null"
                                    )
                                } else {
                                    viewContext.startActivity(
                                        UIUtils.createUnicornWatchLiveIntent(
                                            viewContext,
                                            unicornCamera,
                                            -1,
                                            false
                                        )
                                    )
                                }
                            }
                    }
                    else -> {}
                }
            }
            9 -> {
                // Maps the Edimax model to a label for analytics; an unknown or missing model
                // gives an empty string.
                val camera = cameraViewModel.cameraLiveData.value?.camera as EdiMaxCamera
                cameraType =
                    when (camera.camera?.model?.edimaxModel) {
                        CameraModelType.CO -> {
                            "C0"
                        }

                        CameraModelType.C1 -> {
                            "C1"
                        }

                        CameraModelType.C2 -> {
                            "C2"
                        }

                        else -> {
                            ""
                        }
                    }
                // The order is privacy, then outdated firmware, then device status. A camera with
                // privacy on gets only the privacy dialog, even if its firmware is outdated.
                if (true == camera.camera?.configuration?.privacyEnabled) {
                    showAlertDialog(
                        context?.getString(R.string.privacy_on)!!,
                        context?.getString(R.string.msg_your_camera_is)!!,
                        context?.getString(android.R.string.ok)!!
                    )
                } else if (!camera.isFirmwareOutdated) {
                    // A missing status falls back to DEFAULT_VALUE (0). 0 is not 2, so that case
                    // shows the disconnected dialog.
                    val status: Int =
                        camera.camera?.device?.configuration?.status ?: DEFAULT_VALUE

                    if (status != 2) {
                        showCameraDisconnectedDialog()
                    } else {
                        // && binds tighter than ||, so this reads (token && context) || (custom
                        // model && context). A context is always required, and the token is needed
                        // only when the device is not a custom model.
                        if (camera.accessToken != null && context != null || AppHelper.isCustomDeviceModel() && context != null) {
                            // The context is cast to Activity so the stream can return a result
                            // under request code 1009 to that activity.
                            val intent: Intent =
                                UIUtils.createEdimaxVideoIntent(context!!, camera)
                            (context as Activity).startActivityForResult(
                                intent,
                                1009
                            )
                        } else {
                            CameraUtils.logDebug(
                                tag,
                                "startEdimaxStreaming else not handled - Sonar Cube"
                            )
                        }
                    }
                } else {
                    showAlertDialog(
                        context?.getString(R.string.warning)!!,
                        context?.getString(R.string.msg_firmware_update_is)!!,
                        context?.getString(android.R.string.ok)!!
                    )
                }
            }
            else -> {
                CameraUtils.logDebug(
                    tag,
                    "SonarQube issue - Neither camera class is SkyBell nor Edimax nor Unicorn"
                )
            }
        }
        // Sent after every branch that gets past the connected check, including the ones that only
        // showed a dialog. A value of "C1" means an Edimax C1 was tapped, whether or not it
        // streamed.
        val attrs = HashMap<String, String>()
        attrs["Camera type"] = cameraType
        AnalyticsTagger.trackEventWithAttributes(
            AppContextHolder.instance.context,
            "HomeCard - Camera - View",
            attrs
        )
    }

    /** Tapping the card's preview, play icon or action button opens the live view. */
    fun onCameraClicked() = watchLive()

    /**
     * The dialog cannot be cancelled; only the single positive button closes it.
     */
    private fun showAlertDialog(title: String, message: String, ok: String) {
        CameraUtils.logDebug(tag, "Enter showInvalidUserCodeDialog")

        // run returns the dialog built by create(), which is then shown.
        AlertDialog.Builder(getContext()).run {
            setTitle(title)
            setMessage(message)
            setCancelable(false)
            setPositiveButton(ok) { dialog, _ -> dialog.dismiss() }
            create()
        }.show()


    }

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout. The view then
     * sizes itself to full width and wrap-content height.
     */
    private fun initView(context: Context) {
        CameraUtils.logDebug(tag, "called::: initView")
        this.context = context
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_home_card_camera,
            this,
            true
        )
        binding?.setCameraView(this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }


    /**
     * Relies on the context field that initView always sets; the disconnected title and message
     * come from string resources.
     */
    private fun showCameraDisconnectedDialog() {
        showAlertDialog(
            context?.getString(R.string.camera_disconnected)!!,
            context?.getString(R.string.msg_your_camera_has)!!,
            context?.getString(android.R.string.ok)!!
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CameraUtils.logDebug(tag, "on attached to window called")
        // The hosting context must implement LifecycleOwner; otherwise the forced unwrap throws
        // when the view attaches.
        lifecycleOwner = (getContext() as? LifecycleOwner)!!
        // Gives the binding a lifecycle so LiveData used in the layout updates while the host is
        // active.
        binding?.lifecycleOwner = lifecycleOwner
    }

    companion object {
        /**
         * The status fallback used when an Edimax device reports no configuration status.
         */
        const val DEFAULT_VALUE = 0
    }
}
