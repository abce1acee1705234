package app.task

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import android.view.View
import androidx.activity.m
import androidx.constraintlayout.helper.widget.Carousel
import androidx.emoji2.text.l_2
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
import app.prefs.PrefStringSet
import unicorn.settings.VideoOrientationViewModel
import f0.e_2
import g3.j_2
import g3.k_2
import java.nio.ByteBuffer
import k0.g_2
import app.partition.model.c_2

/**
 * Runnable that performs one of several deferred actions on [owner], selected by [kind].
 */
class TaskRunnable(val owner: Any, val kind: Int) : Runnable {

    /**
     * Each kind casts owner to one fixed type, so an owner of any other type throws
     * ClassCastException. Kinds above 14 all take the last branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val carousel: Carousel = owner as Carousel
                carousel.A.setTransitionDuration(carousel.N)
                if (carousel.M < carousel.z) {
                    carousel.A.M(carousel.F, carousel.N)
                } else {
                    carousel.A.M(carousel.G, carousel.N)
                }
            }
            1 -> {
                val cached: androidx.emoji2.text.k_2.b_2 = owner as androidx.emoji2.text.k_2.b_2
                // Nothing is fetched if h is already null when checked under the lock on d.
                synchronized(cached.d) {
                    if (cached.h == null) {
                        return
                    }
                }
                try {
                    val result: l0.m = cached.d()
                    val resultCode: Int = result.e
                    if (resultCode == 2) {
                        synchronized(cached.d) { }
                    }
                    // Any nonzero code, 2 included, is thrown here and handled by the catch below,
                    // which hands the throwable to h and still calls b().
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Every a() label is paired with b() in a finally block, so the begin and end
                    // calls stay balanced even when a step throws.
                    val repo: l_2 = try {
                        g_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface: Typeface? = e_2.a.b(cached.a, null, arrayOf(result), 0)
                        val buffer: ByteBuffer? = f0.k_2.d(cached.a, null, result.a)
                        // The typeface and the buffer are both required; either one missing counts
                        // as a failed load.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            g_2.a_2.a("EmojiCompat.MetadataRepo.create")
                            l_2(typeface, c_2.K(buffer))
                        } finally {
                            g_2.a_2.b()
                        }
                    } finally {
                        g_2.a_2.b()
                    }
                    // h is read again under the lock and may be null by now, in which case the
                    // repo is dropped.
                    synchronized(cached.d) {
                        cached.h?.b(repo)
                    }
                    // b() runs on both the success and the failure path.
                    cached.b()
                } catch (t: Throwable) {
                    synchronized(cached.d) {
                        cached.h?.a(t)
                    }
                    cached.b()
                }
            }
            2 -> {
                val spherical: SphericalGLSurfaceView = owner as SphericalGLSurfaceView
                val surface: Surface? = spherical.r
                if (surface != null) {
                    // Listeners are given the surface before it is released below.
                    for (listener: SphericalGLSurfaceView.b_2 in spherical.k) {
                        listener.A(surface)
                    }
                }
                val surfaceTexture: SurfaceTexture? = spherical.q
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Clearing both fields means a repeated run finds nothing to hand out or release.
                spherical.q = null
                spherical.r = null
            }
            3 -> (owner as LegacyPlayerControlView).b()
            4 -> {
                m.i(owner)
                throw NullPointerException()
            }
            5 -> {
                val registry: k_2 = owner as k_2
                val tracker: j_2 = registry.b
                val key: j_2.b_2 = registry.e
                // A null result skips all counting and the call to f().
                val onInvalidatedTasks: j_2.c_2? = synchronized(tracker.j) {
                    tracker.j.q(key)
                }
                if (onInvalidatedTasks != null) {
                    val wrapper: j_2.a_2 = tracker.i
                    val tableIds: IntArray = onInvalidatedTasks.b
                    var hasInvalidTable = false
                    synchronized(wrapper) {
                        for (tableId in tableIds) {
                            val longs: LongArray = wrapper.a
                            // Counts are decremented per table id. For ids [0, 1] with counts [2,
                            // 1], they become [1, 0]. Id 1 went from 1 to 0, so d is set and f()
                            // is called once.
                            val count = longs[tableId]
                            longs[tableId] = count - 1
                            if (count == 1L) {
                                wrapper.d = true
                                hasInvalidTable = true
                            }
                        }
                    }
                    // f() is called after the lock on wrapper is released.
                    if (hasInvalidTable) {
                        tracker.f()
                    }
                }
            }
            6 -> {
                val worker: CoroutineWorker = owner as CoroutineWorker
                if (worker.p.k is j4.a_2.c_2) {
                    worker.o.b(null)
                }
            }
            7 -> {
                val fragment: PanelAccessFragment = owner as PanelAccessFragment
                CameraUtils.logDebug(PanelAccessFragment.TAG, "mBleSuccessRunnable")
                fragment.dismissProgress()
                (fragment.getActivity() as DIYBaseActivity).showFragment(HelpOneFragment())
            }
            8 -> {
                val fragment: VideoPlayerFragment = owner as VideoPlayerFragment
                val closeView: View? = fragment.closeLayout
                if (closeView != null) {
                    // GONE also gives up the view's layout space.
                    closeView.visibility = View.GONE
                }
            }
            9 -> {
                val fragment: MainFragment = owner as MainFragment
                fragment.handleNavigationRequest(21)
                fragment.requireActivity()
                    .startActivity(Intent(fragment.fragmentContext, UnicornVideoClipsActivity::class.java))
            }
            10 -> {
                val fragment: EventsTabFragment = owner as EventsTabFragment
                CameraUtils.logDebug(EventsTabFragment.TAG, "Reloading EventsRecyclerView for unregistration event")
                fragment.showProgressCard(fragment.getString(R.string.loading))
                fragment.clearNewEventsBadge()
                fragment.reloadEventsWithFilter()
                val headerView: View? = fragment.headerElevationView
                if (headerView != null) {
                    // INVISIBLE hides the header but keeps its layout space.
                    headerView.visibility = View.INVISIBLE
                }
            }
            11 -> ConnectivityUtils.updateConnectivity(owner as Context)
            12 -> (owner as FeedbackFragment).dismiss()
            13 -> {
                val fragment: SnapshotSetupFragment = owner as SnapshotSetupFragment
                CameraUtils.logDebug(
                    fragment.logTag,
                    "signalR not received in ${fragment.timeoutMillis} hence calling fetchsnapshot api"
                )
                fragment.requestSnapshot(false)
            }
            14 -> {
                val viewModel: VideoOrientationViewModel = owner as VideoOrientationViewModel
                CameraUtils.logDebug(VideoOrientationViewModel.TAG, "30 sec Wait over,update the settings")
                viewModel.refreshSnapshot()
            }
            else -> {
                val prefs: PrefStringSet = owner as PrefStringSet
                // The set is read under its own lock, so writers that lock the same set cannot
                // change it mid-loop.
                synchronized(prefs.values) {
                    val editor: SharedPreferences.Editor = prefs.preferences.edit()
                    val key: String = prefs.key
                    // Each value is followed by the separator, including the last one.
                    val builder = StringBuilder()
                    // For values "a" and "b" with separator ",", the stored string is "a,b,". An
                    // empty set stores "".
                    for (value in prefs.values) {
                        builder.append(value)
                        builder.append(prefs.separator)
                    }
                    // commit() writes synchronously while the lock is still held; its boolean
                    // result is not checked.
                    editor.putString(key, builder.toString()).commit()
                }
            }
        }
    }
}
