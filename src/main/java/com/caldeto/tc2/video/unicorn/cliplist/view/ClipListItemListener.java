/*
 * Turns actions on clip list rows into fragment calls. Selecting a row plays its clip, download
 * saves it to storage, delete asks for confirmation, cancel removes a DownloadManager job, and
 * feedback opens the clip details. Feedback shows a privacy policy dialog first until privacy is
 * accepted. Before calling the fragment, each handler writes the fragment's shared clip state
 * (pendingClipIndex, currentClipIndex, currentClip), because the fragment's token callback reads
 * that state later.
 */
package com.caldeto.tc2.video.unicorn.cliplist.view;

import android.app.DownloadManager;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

import app.session2.CommonCache;
import app.camera.request2.CameraRequestHandler;
import clipdata.ClipStream;
import app.unicorn.ui.ClipPolicyDialogFragment;
import app.request.models.EmptyRequestB;
import subscription.SubscriptionManager;

public final class ClipListItemListener implements ClipListAdapter.ClipActionListener {
    /**
     * Fragment whose public state and methods every handler reads or calls.
     */
    private final UnicornVideoClipsFragment fragment;
    /**
     * Used only to look up the DownloadManager service.
     */
    private final Context context;

    @Override
    public void onClipSelected(ClipStream clipStream, int position) {
        UnicornVideoClipsFragment target = this.fragment;
        // Clearing pendingClipIndex makes a later Clip token in onTokenReceived play this clip
        // rather than download an earlier row.
        target.pendingClipIndex = -1;
        target.currentClipIndex = position;
        target.currentClip = clipStream;
        // Unicorn clips need a Clip token first; other clips go straight to handleDownloadOrPlay,
        // which for them ends in a video URL request through playClip.
        if (clipStream.isUnicornClip()) {
            this.fragment.checkClipTokenAndPlay(position, false);
        } else {
            this.fragment.handleDownloadOrPlay(position, false, null);
        }
        BottomSheetBehavior<LinearLayout> bottomSheet = this.fragment.bottomSheet;
        if (bottomSheet != null) {
            // Collapsing the sheet brings the player back into view once a row is chosen.
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onCancelDownload(ClipStream clipStream, int position) {
        // "download" is the DownloadManager service name; if the service is unavailable, nothing
        // is cancelled.
        Object systemService = context.getSystemService("download");
        DownloadManager downloadManager = systemService instanceof DownloadManager ?
                (DownloadManager) systemService : null;
        if (downloadManager != null) {
            // The job id is looked up by the clip's media id in downloadIdsByMediaId; a clip with
            // no entry passes 0.
            Long downloadId = this.fragment.downloadIdsByMediaId.get(clipStream.mediaId);
            downloadManager.remove(downloadId !=
                    null ? downloadId.longValue() : 0L);
        }
    }

    @Override
    public void onFeedback(ClipStream clipStream) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                UnicornVideoClipsFragment target = this.fragment;
                // Until privacy is accepted, the details open only when the policy dialog closes,
                // through OpenClipDetailsAction, and EmptyRequestB is sent with the fragment
                // receiving its response.
                if (!CommonCache.getInstance().privacyAccepted) {
                    OpenClipDetailsAction action = new OpenClipDetailsAction(target,
                            fragmentManager, clipStream);
                    ClipPolicyDialogFragment clipPolicyDialog =
                            new ClipPolicyDialogFragment();
                    clipPolicyDialog.onClose = action;
                    clipPolicyDialog.show(fragmentManager, target.feedbackPolicyTag);
                    EmptyRequestB privacyRequest = new EmptyRequestB();
                    SubscriptionManager.INSTANCE.request(privacyRequest, CameraRequestHandler.getInstance(), target);
                } else {
                    target.showClipDetails(fragmentManager, clipStream);
                }
            }
        }
    }

    @Override
    public void onDownload(ClipStream clipStream, int position) {
        // Set before branching so that a token fetched for a Unicorn clip resumes as a download of
        // this row (see onTokenReceived).
        this.fragment.pendingClipIndex = position;
        // Exact, case-sensitive match on the device type. Other types ask for a video URL with the
        // download flag, and the fragment's 57 response branch then downloads from that URL.
        if (Objects.equals(clipStream.deviceType, "home.dt.unicorn")) {
            this.fragment.checkClipTokenAndPlay(position, true);
        } else {
            this.fragment.requestVideoUrl(clipStream, true);
        }

    }

    @Override
    public void onDelete(int position) {
        UnicornVideoClipsFragment target = this.fragment;
        Context fragmentContext = target.appContext;
        // Without an attached context, no dialog is shown and nothing is deleted.
        if (fragmentContext != null) {
            String title = fragmentContext.getString(R.string.per_delete_clip);
            String message = fragmentContext.getString(R.string.msg_per_delete_clip);
            String cancelText = fragmentContext.getString(R.string.cancel);
            String deleteText = fragmentContext.getString(R.string.delete);
            // Deletion happens only in DeleteConfirmationListener.onPositive, for the row index
            // captured here.
            DeleteConfirmationListener listener = new DeleteConfirmationListener(target, position, fragmentContext);
            ConfirmationDialogFragment confirmationDialog = new ConfirmationDialogFragment();
            confirmationDialog.setDialogArguments(title, message, cancelText, deleteText, listener);
            // Not cancelable, so the dialog closes only when the user picks cancel or delete.
            confirmationDialog.setCancelable(false);

            FragmentActivity activity = target.getActivity();
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    confirmationDialog.show(fragmentManager, target.TAG);
                }
            }

        }
    }

    public ClipListItemListener(UnicornVideoClipsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
