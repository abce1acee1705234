/*
 * Shows the motion setup step of camera enrollment. Both its setup button and finishDiyFlow move
 * on to the notification setup screen, and going back to the root opens the enrolled camera view.
 */
package com.caldeto.tc2.video.edimax.enrollment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.diy.view.DIYBaseActivity
import app.events4.AppConfig
import app.diy.fragments.BaseDiyFragment
import partnercamera.PartnerCameraSession

class SetupMotionFragment : BaseDiyFragment() {
    private lateinit var cameraSession: AppConfig

    /** The camera being installed, read from the enrollment state when the step is created. */
    @JvmField
    var partnerCameraInstallationState: PartnerCameraSession? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_setup_motion_wizard, container, false)
        (activity as DIYBaseActivity).setNextButtonText(getString(R.string.skip))

        // Pressing setup and skipping through finishDiyFlow both open SETUP_NOTIFICATION, so this
        // step saves nothing itself.
        view.findViewById<Button>(R.id.setup_motion).setOnClickListener {
            showScreen("SETUP_NOTIFICATION")
        }

    (activity!! as CameraEnrollmentActivity).setToolbarTitle(resources.getString(R.string.setup))

        return view
    }

    /**
     * Fragments get onCreate before onCreateView, so the session state exists before the view is
     * built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraSession = AppConfig.getInstance()
        partnerCameraInstallationState = PartnerCameraSession(cameraSession)
    }

    override fun navigateBackToRoot() {
        showScreen("VIEW_ENROLLED_CAMERA")
    }

    override fun finishDiyFlow() {
        showScreen("SETUP_NOTIFICATION")
    }

}
