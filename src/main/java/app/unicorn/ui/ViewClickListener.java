/*
 * One click-listener type shared by several fragments. The mode value chooses both the action and
 * the type that target is cast to. Mode 0 toggles the speaker on UnicornWatchLiveStreamFragment, 1
 * refreshes the snapshot on NetworkStatusFragment, and 2 forwards to
 * BluetoothPairingFragment.onPairClicked. Any other value sets orientation 1 on a
 * WatchLiveFragment. Pairing a mode with a target of the wrong type fails with ClassCastException
 * only when the view is clicked.
 */
package app.unicorn.ui;

import android.view.View;
import android.widget.ImageView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment;
import com.caldeto.tc2.wifidoorbell.watchlive.view.WatchLiveFragment;
import app.camera.util.CameraUtils;
import app.cameracontrol.MediaPlayerControl;
import app.enrollment.screens.BluetoothPairingFragment;
import app.enrollment.screens.SnapshotSetupFragment;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a given listener always takes the same branch.
     */
    public final int mode;
    public final Object target;

    public ViewClickListener(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.target = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                UnicornWatchLiveStreamFragment this$0 = (UnicornWatchLiveStreamFragment) this.target;
                // There are three outcomes. With volume set and the speaker on, the speaker is
                // turned off. With no volume set, a dialog asks to enable the microphone, using
                // WatchLiveStreamLoadingAction. With volume set but the speaker off, the speaker
                // is turned on. setLooping always receives the new isSpeakerOn value.
                if (!(this$0.isSpeakerVolumeSet() && this$0.isSpeakerOn)) {
                    if (!this$0.isSpeakerVolumeSet()) {
                        this$0.showStreamErrorDialog(R.string.title_enable_microphone, R.string.msg_enable_microphone, R.string.enable, R.string.cancel, new WatchLiveStreamLoadingAction(this$0));
                    } else if (!this$0.isSpeakerOn) {
                        this$0.isSpeakerOn = true;
                        MediaPlayerControl mediaPlayerControl = this$0.streamManager;
                        if (mediaPlayerControl != null) {
                            mediaPlayerControl.setLooping(true);
                        }
                    }
                } else {
                    this$0.isSpeakerOn = false;
                    MediaPlayerControl mediaPlayerControl2 = this$0.streamManager;
                    if (mediaPlayerControl2 != null) {
                        mediaPlayerControl2.setLooping(false);
                    }
                }
                // Runs after every branch, including the dialog branch where isSpeakerOn is
                // unchanged.
                this$0.updateSpeakerIcon();
                return;
            case 1:
                SnapshotSetupFragment this$02 = (NetworkStatusFragment) this.target;
                String str = NetworkStatusFragment.TAG;
                CameraUtils.logInfo(NetworkStatusFragment.TAG, "Refresh image clicked requesting for latest image");
                // Shows the loading state and clears the old bitmap before refreshSnapshot, so the
                // previous image is not shown while the new one loads.
                this$02.showSnapshotLoading();
                ImageView imageView = this$02.snapshotImageView;
                if (imageView != null) {
                    imageView.setImageBitmap(null);
                }
                this$02.refreshSnapshot();
                return;
            case 2:
                BluetoothPairingFragment.onPairClicked((BluetoothPairingFragment) this.target, view);
                return;
            default:
                WatchLiveFragment this$03 = (WatchLiveFragment) this.target;
                // Any mode other than 0, 1 or 2 ends here.
                this$03.setOrientation(1);
                return;
        }
    }
}
