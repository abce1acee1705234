package com.caldeto.tc2.video.legacy.watchlive.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.ImageDownloadCoroutine;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.video.controller.legacy.streammanager.VideoStreamManager;
import com.caldeto.tc2.video.model.camera.Camera;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.analytics.AnalyticsTagger;
import app.base.view.BaseView;
import app.camera.util.CameraUtils;
import app.snapshot.SnapshotRequester;
import app.snapshot2.SnapshotHelper;
import auth.redirect.RedirectWatchdog;
import camera.stream.StreamPresenter;
import reflector.Reflector;
import subscription.Subscriber;

/**
 * Live view of a legacy camera. A camera that supports streaming is played through the
 * StreamPresenter: the reflector tunnels the camera's video from the video host to a local RTSP
 * port, and the GStreamer player draws it on the TextureView. A camera without streaming, or a
 * stream that fails, falls back to snapshots fetched every few seconds. The snapshot button saves
 * the camera's current picture.
 */
public class VideoLiveStreamFragment extends BaseFragment implements BaseView, TextureView.SurfaceTextureListener,
        SnapshotHelper.SnapshotCallback {

    /** Control ids of updateControlState. */
    public static final int CONTROL_SNAPSHOT = 1000;
    public static final int CONTROL_HOME_PRESET = 1001;
    public static final int CONTROL_LOADING = 1002;
    public static final int CONTROL_SNAPSHOT_IMAGE = 1003;
    /** Message for uiHandler: the snapshots could not be fetched. */
    public static final int MSG_SNAPSHOT_FAILED = 199;
    /** The reflector reaches the video host over TLS on this port. */
    public static final int VIDEO_HOST_PORT = 443;
    /** First local port tried for the player side of the reflector; the next free one is taken. */
    public static final int LOCAL_PLAYER_PORT = 5000;
    /** Preset slot that moves the camera to its home position. */
    public static final int HOME_PRESET_SLOT = 100;

    public StreamPresenter presenter;
    public Camera camera;
    public TextureView streamView;
    public ImageView snapshotImageView;
    public View loadingView;
    public TextView statusText;
    public View homePresetButton;
    public FloatingActionButton fabSnapshot;
    public View progressLiveStream;
    /** The flash shown over the picture when a snapshot is saved. */
    public View snapshotTarget;
    public SnapshotHelper snapshotHelper;
    public SnapshotRequester snapshotRequester;

    @SuppressLint("HandlerLeak")
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SNAPSHOT_FAILED) {
                updateControlState(false, CONTROL_SNAPSHOT);
                setStatus(R.string.live_stream_unavailable);
            }
        }
    };

    /** Sets the arguments; "camera_detail" holds the camera to show. */
    public void applyArguments(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        camera = args != null ? args.getParcelable("camera_detail") : null;
        // A fragment restored by the system comes back without the presenter the activity linked.
        if (presenter == null) {
            presenter = new StreamPresenter();
            presenter.view = this;
        }
        presenter.camera = camera;
        snapshotHelper = new SnapshotHelper(requireContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_live_stream, container, false);
        streamView = view.findViewById(R.id.legacy_stream_view);
        snapshotImageView = view.findViewById(R.id.legacy_snapshot_image);
        loadingView = view.findViewById(R.id.legacy_stream_loading);
        statusText = view.findViewById(R.id.legacy_stream_status);
        homePresetButton = view.findViewById(R.id.legacy_home_preset);
        fabSnapshot = view.findViewById(R.id.fab_snapshot);
        progressLiveStream = view.findViewById(R.id.progress_live_stream);
        snapshotTarget = view.findViewById(R.id.view_flash);
        fabSnapshot.setOnClickListener(v -> snapshotHelper.requestStoragePermission(this));
        homePresetButton.setOnClickListener(v -> presenter.sendPresetCommand(camera.device.mac, HOME_PRESET_SLOT));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (camera != null && camera.pendingFlag) {
            // The stream starts once the surface to draw on exists.
            streamView.setSurfaceTextureListener(this);
        } else {
            presenter.startSnapshot();
        }
    }

    @Override
    public void onDestroyView() {
        releaseStream();
        super.onDestroyView();
    }

    /** Stops the stream and the snapshots and closes the screen. */
    public void handleBackPressed() {
        CameraUtils.logDebug(logTag, "handleBackPressed");
        releaseStream();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public final void releaseStream() {
        if (presenter != null) {
            presenter.closeStream();
            presenter.onSelect();
        }
        if (snapshotRequester != null) {
            snapshotRequester.stopSnapshot();
            snapshotRequester = null;
        }
    }

    /**
     * Links the player to the surface and opens the reflector to the video host. Without the
     * native player the screen shows snapshots instead.
     */
    public final void startStream() {
        try {
            VideoStreamManager manager = VideoStreamManager.getInstance(requireContext(), presenter);
            manager.initializeGstreamer();
            manager.initSurface(presenter.surface);
            presenter.streamManager = manager;
        } catch (LinkageError e) {
            CameraUtils.logError(logTag, "player unavailable: " + e);
            presenter.startSnapshot();
            return;
        }
        presenter.redirectUrlHandler = new RedirectWatchdog(presenter);
        presenter.reflector = new Reflector(AnalyticsTagger.videoHost, LOCAL_PLAYER_PORT, VIDEO_HOST_PORT, camera,
                presenter, presenter);
    }

    /** Starts fetching snapshots from the camera's snapshot url. */
    public final void startSnapshots() {
        if (snapshotRequester != null || camera == null || camera.cameraThumbnail == null) {
            return;
        }
        snapshotRequester = new SnapshotRequester();
        snapshotRequester.callback = this;
        snapshotRequester.url = camera.cameraThumbnail.url;
        snapshotRequester.requestSnapshot();
    }

    /**
     * Enables or shows one control: 1000 the snapshot button, 1001 the home preset button (only
     * for cameras with pan and tilt), 1002 the loading indicator (hidden when enabled) and 1003
     * the snapshot picture.
     */
    public void updateControlState(boolean enabled, int control) {
        if (getView() == null) {
            return;
        }
        switch (control) {
            case CONTROL_SNAPSHOT:
                fabSnapshot.setEnabled(enabled);
                break;
            case CONTROL_HOME_PRESET:
                boolean panTilt = camera != null && camera.feature != null && presenter.isPanTiltEnabled(camera.feature);
                homePresetButton.setVisibility(enabled && panTilt ? View.VISIBLE : View.GONE);
                break;
            case CONTROL_LOADING:
                loadingView.setVisibility(enabled ? View.GONE : View.VISIBLE);
                break;
            case CONTROL_SNAPSHOT_IMAGE:
                snapshotImageView.setVisibility(enabled ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    /** One snapshot fetch ended, with a picture or after the last retry. */
    public void onSnapshotAttemptFinished() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /** The player has prepared the video: the loading indicator goes and the controls come on. */
    public void onVideoPrepared() {
        uiHandler.post(() -> {
            updateControlState(true, CONTROL_LOADING);
            updateControlState(true, CONTROL_SNAPSHOT);
            updateControlState(true, CONTROL_HOME_PRESET);
        });
    }

    public final void setStatus(int resId) {
        if (statusText != null) {
            statusText.setText(resId);
            statusText.setVisibility(View.VISIBLE);
        }
    }

    //
    // ---------- Snapshot button ----------
    //

    @Override
    public void onStorageGranted() {
        fabSnapshot.setVisibility(View.GONE);
        progressLiveStream.setVisibility(View.VISIBLE);
        ImageDownloadCoroutine download = new ImageDownloadCoroutine(new SnapshotListener(this));
        download.fetchImageInBackground(camera.getSnapshotUrl());
    }

    @Override
    public void onStorageDenied() {
        UIUtils.showGoToSettingsDialog(context, getActivity(), R.string.photo_library_permission,
                R.string.msg_we_need_to_access);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 111 is the storage request of the snapshot helper.
        if (requestCode == 111) {
            snapshotHelper.onPermissionResult(permissions, grantResults, getActivity());
        }
    }

    //
    // ---------- Surface ----------
    //

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (presenter.surface == null) {
            presenter.surface = new Surface(surfaceTexture);
            startStream();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        releaseStream();
        if (presenter.surface != null) {
            presenter.surface.release();
            presenter.surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    //
    // ---------- BaseView (the presenter may call these from the reflector's threads) ----------
    //

    @Override
    public void setLoadingVisible(boolean visible) {
        uiHandler.post(() -> {
            updateControlState(!visible, CONTROL_LOADING);
            // The presenter hides the loading when it falls back to snapshots (state 100).
            if (!visible && presenter.playingState == 100) {
                streamView.setVisibility(View.GONE);
                startSnapshots();
            }
        });
    }

    @Override
    public void showLoading() {
        uiHandler.post(() -> updateControlState(false, CONTROL_LOADING));
    }

    @Override
    public void hideLoading() {
        uiHandler.post(() -> updateControlState(true, CONTROL_LOADING));
    }

    @Override
    public void showTitle(int titleId) {
        uiHandler.post(() -> setStatus(titleId));
    }

    @Override
    public void setTitleRes(int resId) {
        showTitle(resId);
    }

    /** The stream is playing: the status line goes and the controls come on. */
    @Override
    public void hideError() {
        uiHandler.post(() -> {
            if (statusText != null) {
                statusText.setVisibility(View.GONE);
            }
        });
        onVideoPrepared();
    }

    @Override
    public void showError() {
        showTitle(R.string.live_stream_unavailable);
    }

    @Override
    public void showRetry() {
        showError();
    }

    @Override
    public void showEmptyState() {
        showError();
    }

    @Override
    public void showMessage(int stringId) {
        uiHandler.post(() -> Toast.makeText(context, stringId, Toast.LENGTH_LONG).show());
    }

    @Override
    public void setItemEnabled(boolean enabled, int id) {
        uiHandler.post(() -> updateControlState(enabled, id));
    }

    @Override
    public void setProgressValue(int current, int total) {
        // The loading indicator has no steps; it shows until the last one.
        setLoadingVisible(current < total);
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public Subscriber getNavigator() {
        return this;
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    @Override
    public void finishView() {
        handleBackPressed();
    }

    @Override
    public void hideKeyboard() {
        View view = getView();
        if (view != null && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void refreshView() {
        if (presenter.playingState == 100) {
            startSnapshots();
        }
    }

    // This screen has no list selection, nothing to save and no toolbar icon.
    @Override
    public void clearSelection() {
    }

    @Override
    public void showSaving() {
    }

    @Override
    public void enableSaveButton() {
    }

    @Override
    public void showIcon(int iconId) {
    }
}
