/*
 * Holds eight views of a screen with video playback, layout sections and control containers, taken
 * from the many views its constructor receives. Several fields carry other names than the
 * parameters they come from: actionsLayout is the zoomBar argument, contentLayout is volumeToggle,
 * videoView is videoPlayer and overlayView is centerContainer.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.caldeto.tc2.customviews.TCTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.views.AppConstants;

public final class ViewHolderBundle {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final View overlayView;

    /**
     * The NonNull annotations state the callers' contract; the constructor assigns without
     * checking, so a null would surface only when the field is used.
     */
    public ViewHolderBundle(@NonNull RelativeLayout rootLayout, @NonNull TCTextView timer, @NonNull LinearLayout headerLayout, @NonNull FloatingActionButton actionButton, @NonNull TCTextView titleText, @NonNull LinearLayout bodyLayout, @NonNull LinearLayout footerLayout, @NonNull FloatingActionButton barrier, @NonNull FloatingActionButton extraButton, @NonNull FloatingActionButton muteButton, @NonNull ImageButton backButton, @NonNull Guideline guideline, @NonNull DeviceInfoUtils deviceNameText, @NonNull LinearLayout zoomBar, @NonNull TCTextView liveToggle, @NonNull TextView cameraNameText, @NonNull FrameLayout leftZone, @NonNull FrameLayout centerZone, @NonNull ProgressBar rightZone, @NonNull ConstraintLayout loadingLayout, @NonNull ImageButton bottomBar, @NonNull RelativeLayout controlsLayout, @NonNull ConstraintLayout playVideoButton, @NonNull AppConstants errorLayout, @NonNull ImageView previewImage, @NonNull ConstraintLayout volumeToggle, @NonNull RelativeLayout bottomNavContainer, @NonNull VideoView videoPlayer, @NonNull View centerContainer) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.actionsLayout = zoomBar;
        this.contentLayout = volumeToggle;
        this.videoView = videoPlayer;
        this.overlayView = centerContainer;
    }
}
