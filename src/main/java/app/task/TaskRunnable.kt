/*
 * Runs one of several deferred UI or settings actions, chosen by an integer kind, against an owner
 * object of a matching type. run reads kind once, casts owner to the one type that branch expects
 * and calls that owner's own methods. Apart from its two constructor fields it holds no state, so
 * which owner type goes with which kind is up to whoever builds it.
 */
package app.task

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import android.view.View
import androidx.constraintlayout.helper.widget.Carousel
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.LegacyPlayerControlView
import androidx.work.CoroutineWorker
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.utils.ConnectivityUtils
import com.caldeto.tc2.core.videoplayer.VideoPlayerFragment
import com.caldeto.tc2.core.view.MainFragment
import com.caldeto.tc2.diy.view.DIYBaseActivity
import com.caldeto.tc2.events.adapter.EventsTabFragment
import com.caldeto.tc2.video.unicorn.cliplist.view.UnicornVideoClipsActivity
import app.setup.HelpOneFragment
import app.setup.PanelAccessFragment
import app.camera.util.CameraUtils
import app.unicorn.ui.FeedbackFragment
import app.enrollment.screens.SnapshotSetupFragment
import unicorn.settings.VideoOrientationViewModel
import java.nio.ByteBuffer

/**
 * Runnable that performs one of several deferred actions on [owner], selected by [kind].
 */
class TaskRunnable(val owner: Any, val kind: Int) : Runnable {

    /**
     * Each kind casts owner to one fixed type, so an owner of any other type throws
     * ClassCastException. Kinds outside 7..14 do nothing.
     */
    override fun run() {
        when (kind) {
            7 -> {
                val fragment: PanelAccessFragment = owner as PanelAccessFragment
                CameraUtils.logDebug(PanelAccessFragment.TAG, "mBleSuccessRunnable")
                // The progress indicator is dismissed before the hosting activity, cast to
                // DIYBaseActivity, is asked to show a new HelpOneFragment.
                fragment.dismissProgress()
                (fragment.getActivity() as DIYBaseActivity).showFragment(HelpOneFragment())
            }
            8 -> {
                val fragment: VideoPlayerFragment = owner as VideoPlayerFragment
                val closeView: View? = fragment.closeLayout
                // closeLayout is nullable; when it is null this kind does nothing.
                if (closeView != null) {
                    closeView.visibility = View.GONE
                }
            }
            9 -> {
                val fragment: MainFragment = owner as MainFragment
                fragment.handleNavigationRequest(21)
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this kind needs a live host.
                fragment.requireActivity()
                    .startActivity(Intent(fragment.fragmentContext, UnicornVideoClipsActivity::class.java))
            }
            10 -> {
                val fragment: EventsTabFragment = owner as EventsTabFragment
                CameraUtils.logDebug(EventsTabFragment.TAG, "Reloading EventsRecyclerView for unregistration event")
                // The loading card is shown and the new-events badge cleared before the reload
                // starts.
                fragment.showProgressCard(fragment.getString(R.string.loading))
                fragment.clearNewEventsBadge()
                fragment.reloadEventsWithFilter()
                val headerView: View? = fragment.headerElevationView
                // INVISIBLE keeps the header's layout space, unlike the GONE used in kind 8.
                if (headerView != null) {
                    headerView.visibility = View.INVISIBLE
                }
            }
            // Any Context subclass is accepted here, for example an Activity or the Application.
            11 -> ConnectivityUtils.updateConnectivity(owner as Context)
            12 -> (owner as FeedbackFragment).dismiss()
            13 -> {
                val fragment: SnapshotSetupFragment = owner as SnapshotSetupFragment
                CameraUtils.logDebug(
                    fragment.logTag,
                    "signalR not received in ${fragment.timeoutMillis} hence calling fetchsnapshot api"
                )
                // The log line records timeoutMillis before the snapshot is requested with false.
                fragment.requestSnapshot(false)
            }
            14 -> {
                val viewModel: VideoOrientationViewModel = owner as VideoOrientationViewModel
                CameraUtils.logDebug(VideoOrientationViewModel.TAG, "30 sec Wait over,update the settings")
                // This kind only logs and calls refreshSnapshot on the view model.
                viewModel.refreshSnapshot()
            }
        }
    }
}
