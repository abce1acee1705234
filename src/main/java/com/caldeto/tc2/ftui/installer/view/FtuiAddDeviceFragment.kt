/*
 * Shows the installer's add-device screen, where the automation and camera buttons are shown only
 * when the session reports the matching features. The FTUI token and URL arrive as intent extras
 * in onCreateView and are written to the saved state in onSaveInstanceState. They are read back in
 * onViewStateRestored, which the fragment lifecycle runs after onCreateView, so restored values
 * replace the intent ones. Going back to the root asks for confirmation; confirming logs out and
 * opens a services URL that carries both values. Stopping on exit reports the time spent on the
 * page.
 */
package com.caldeto.tc2.ftui.installer.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.media3.ui.g_2
import androidx.media3.ui.j_2
import androidx.media3.ui.o_2

import app.analytics.AnalyticsTagger
import app.diy.fragments.BaseDiyFragment
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.core.utils.UIUtils
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.customviews.TCTextView
import com.caldeto.tc2.diy.view.DIYBaseActivity
import session.SessionManager
import app.camera.util.CameraUtils

class FtuiAddDeviceFragment : BaseDiyFragment() {
    /**
     * Tag for every log line this fragment writes, including those from the dialog listener.
     */
    val logTag = FtuiAddDeviceFragment::class.java.simpleName
    /**
     * Read from the launching intent or from restored state, and null when the extra is absent. It
     * is percent-encoded into the guid parameter of the link opened on confirmation.
     */
    var ftuiToken: String? = null
    /**
     * Handled the same way as ftuiToken and sent as the url query parameter.
     */
    var ftuiUrl: String? = null

    override fun getTitleRes(): Int = 8

    /**
     * Reports the whole-second time since pageViewTime under "Installer FTUI".
     */
    override fun onStopOnExit() {
        super.onStopOnExit()
        CameraUtils.logDebug(logTag, "onStopOnExit")
        AnalyticsTagger.tagLocalyticsEvent(
            context,
            "Installer FTUI",
            "Duration",
            AppHelper.getSecondsSince(pageViewTime)
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only a recreated fragment gets a bundle, and both keys must then hold non-null strings,
        // because each `!!` throws on a null value.
        if (savedInstanceState != null) {
            ftuiToken = savedInstanceState.getString("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN")!!
            ftuiUrl = savedInstanceState.getString("com.tc.universal.INTENT_EXTRA_FTUI_URL")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View
        // Throws if the fragment is not attached to an activity when its view is built.
        val activity = activity!!
        // Intent extras seed the fields on every view creation, and restored state overwrites them
        // afterwards.
        ftuiToken = activity.intent.getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN")
        ftuiUrl = activity.intent.getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_URL")
        view = inflater.inflate(R.layout.fragment_ftui_select_device, container, false)
        val btnAutomation = view.findViewById<Button>(R.id.btn_automation)
        val btnCamera = view.findViewById<Button>(R.id.btn_camera)
        val goToTcHomeTextView = view.findViewById<TCTextView>(R.id.got_to_tc_home)

        //Check the features supported and set the visibility of the buttons accordingly
        if (SessionManager.isFeatureEnabled("Automation")) {
            // Visibility is only ever raised here, so a button whose feature is off stays as the
            // layout inflates it.
            btnAutomation.visibility = View.VISIBLE
        }
        // The camera button needs either the video service or doorbell support, not both.
        if (SessionManager.isFeatureEnabled("VideoServiceEnabled") ||
            SessionManager.isFeatureEnabled("DoorBellSupported")
        ) {
            btnCamera.visibility = View.VISIBLE
        }
        // The three listeners each receive this fragment and a number: 11 for the automation
        // button, and 10 for both the camera button and the home link.
        btnAutomation.setOnClickListener(
            g_2(
                this,
                11
            )
        )
        btnCamera.setOnClickListener(
            o_2(
                this,
                10
            )
        )
        goToTcHomeTextView.setOnClickListener(
            j_2(
                this,
                10
            )
        )
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys match both the intent extras and the keys read back in onViewStateRestored.
        outState.putString("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN", ftuiToken)
        outState.putString("com.tc.universal.INTENT_EXTRA_FTUI_URL", ftuiUrl)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        val activity = activity
        // The title is set only when the host is a DIYBaseActivity; any other host keeps its own
        // toolbar.
        if (activity is DIYBaseActivity) {
            activity.setToolbarTitle(resources.getString(R.string.add_devices))
        }
    }

    /**
     * Because the dialog is not cancelable, the user must pick one of its two buttons.
     */
    override fun navigateBackToRoot() {
        val fragment = ConfirmationDialogFragment()
        val s = getString(R.string.msg_do_you_want_to_go)
        fragment.setDialogArguments(
            null, String.format(s, getString(com.adssecurity.adsaniware.R.string.app_name)),
            getString(android.R.string.no), getString(android.R.string.yes),
            object : ConfirmationDialogFragment.OkCancelListener {
                override fun onPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    // Logs out before starting the view intent, so the session is closed when the
                    // other handler opens.
                    UIUtils.logout(context, false, false)
                    // For example, token "ab c" and url "x" give servicesUrl +
                    // "/openan360app?guid=ab%20c&url=x", with both values percent-encoded.
                    val uri = Uri.parse(AnalyticsTagger.servicesUrl + "/openan360app?guid=" + Uri.encode(ftuiToken) + "&url=" + Uri.encode(ftuiUrl))
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // NEW_TASK lets the handling activity start in its own task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = uri
                    activity!!.startActivity(intent)
                }

                override fun onNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }

                // The listener writes nothing to the parcel and only logs.
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    CameraUtils.logInfo(logTag, "writeToParcel")
                }

                override fun describeContents(): Int {
                    return DEFAULT_VALUE
                }
            })
        fragment.isCancelable = false
        // The tag identifies this dialog in the parent fragment manager.
        fragment.show(parentFragmentManager, "go_back_to_an360")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
