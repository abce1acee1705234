package androidx.media3.ui;

import android.view.View;

import app.camera.request2.CameraRequestHandler;
import app.unicorn.ui.NetworkStatusFragment;
import camera.request.EdiMaxCameraRequest;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraPreviewFragment;
import subscription.SubscriptionManager;

/**
 * A click listener shared by several screens: kind says which screen's click it is and target is
 * that screen.
 */
public final class e_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 14: {
                // A tap on the enrolled camera's snapshot fetches a new one: a new access token
                // (answered in onCompleted) connects to the camera, which sends the snapshot to
                // onLiveJobCallback. Nothing is fetched while the camera is off line or updating.
                CameraPreviewFragment fragment = (CameraPreviewFragment) target;
                if (fragment.enrollPresenter.shouldSkipSnapshot(fragment.edimaxCamera)) {
                    break;
                }
                fragment.mSnapShotImage.setImageBitmap(null);
                fragment.progressBar.setVisibility(View.VISIBLE);
                SubscriptionManager.INSTANCE.subscribe(new EdiMaxCameraRequest(fragment.edimaxCamera),
                        CameraRequestHandler.getInstance(), fragment.getResult(), true);
                break;
            }
            case 19:
                // The rotate button under the camera's snapshot turns the picture by half a turn.
                ((NetworkStatusFragment) target).rotateVideo();
                break;
            default:
                throw new UnsupportedOperationException("No click action " + kind);
        }
    }
}
