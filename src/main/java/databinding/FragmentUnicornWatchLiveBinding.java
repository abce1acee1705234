/*
 * Holds direct references to the views of the live-watch layout, so a fragment reaches each view
 * as a field instead of looking it up by id. The constructor only stores the twenty-nine
 * references it is given, and getRoot hands back the outermost RelativeLayout. Two nested parts,
 * the stream-ended panel and the portrait operations bar, arrive as bindings of their own, so
 * their inner views are reached through those fields rather than from here.
 */
package databinding;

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
import androidx.viewbinding.ViewBinding;

import com.caldeto.tc2.customviews.TCTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import portbinding.SkybellDeviceOperationsPortBinding;

/**
 * View binding of fragment_unicorn_watch_live. The root is also the video layout; the
 * stream-ended panel and the portrait operations bar are bindings of their own.
 */
public final class FragmentUnicornWatchLiveBinding implements ViewBinding {
    /**
     * The outermost view of the layout and the one getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TCTextView cameraName;

    @NonNull
    public final LinearLayout cameraNameLayout;

    @NonNull
    public final FloatingActionButton close;

    @NonNull
    public final TCTextView closeButton;

    @NonNull
    public final LinearLayout controlPanel;

    @NonNull
    public final LinearLayout dragExpander;

    @NonNull
    public final FloatingActionButton fabPushtotalkButton;

    @NonNull
    public final FloatingActionButton fabRecordClip;

    @NonNull
    public final FloatingActionButton fabScreenshotButton;

    @NonNull
    public final ImageButton fullScreen;

    /**
     * A ConstraintLayout guideline is only a positioning aid with no visible content, so it is
     * kept here for layout changes rather than for display.
     */
    @NonNull
    public final Guideline guideline3;

    /**
     * A nested binding rather than a view: the keep-watching button and the stream-ended text are
     * reached through it.
     */
    @NonNull
    public final IncludeStreamEndedBinding includeStreamEnded;

    @NonNull
    public final LinearLayout loadingProgressLayout;

    @NonNull
    public final TCTextView loadingText;

    @NonNull
    public final TextView marqueeTextSkybell;

    @NonNull
    public final FrameLayout panelActionFragment;

    @NonNull
    public final FrameLayout panelLockContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A ConstraintLayout separate from rootView; it is not the view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton sirenButton;

    @NonNull
    public final RelativeLayout skybellAction;

    /**
     * A plain ConstraintLayout, unlike skybellDeviceOperationsPort below, which is a whole nested
     * binding.
     */
    @NonNull
    public final ConstraintLayout skybellDeviceOperations;

    /**
     * Nested binding of the portrait operations bar; its views are fields of that binding, not of
     * this class.
     */
    @NonNull
    public final SkybellDeviceOperationsPortBinding skybellDeviceOperationsPort;

    @NonNull
    public final ImageView speakerLayout;

    @NonNull
    public final ConstraintLayout videoContainerLayout;

    /**
     * Has the same type as rootView but is stored separately, so code that needs the video layout
     * should use this field, not getRoot.
     */
    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final View viewFlash;

    public FragmentUnicornWatchLiveBinding(@NonNull RelativeLayout rootView, @NonNull TCTextView cameraName, @NonNull LinearLayout cameraNameLayout, @NonNull FloatingActionButton close, @NonNull TCTextView closeButton, @NonNull LinearLayout controlPanel, @NonNull LinearLayout dragExpander, @NonNull FloatingActionButton fabPushtotalkButton, @NonNull FloatingActionButton fabRecordClip, @NonNull FloatingActionButton fabScreenshotButton, @NonNull ImageButton fullScreen, @NonNull Guideline guideline3, @NonNull IncludeStreamEndedBinding includeStreamEnded, @NonNull LinearLayout loadingProgressLayout, @NonNull TCTextView loadingText, @NonNull TextView marqueeTextSkybell, @NonNull FrameLayout panelActionFragment, @NonNull FrameLayout panelLockContainer, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootLayout, @NonNull ImageButton sirenButton, @NonNull RelativeLayout skybellAction, @NonNull ConstraintLayout skybellDeviceOperations, @NonNull SkybellDeviceOperationsPortBinding skybellDeviceOperationsPort, @NonNull ImageView speakerLayout, @NonNull ConstraintLayout videoContainerLayout, @NonNull RelativeLayout videoLayout, @NonNull VideoView videoView, @NonNull View viewFlash) {
        this.rootView = rootView;
        this.cameraName = cameraName;
        this.cameraNameLayout = cameraNameLayout;
        this.close = close;
        this.closeButton = closeButton;
        this.controlPanel = controlPanel;
        this.dragExpander = dragExpander;
        this.fabPushtotalkButton = fabPushtotalkButton;
        this.fabRecordClip = fabRecordClip;
        this.fabScreenshotButton = fabScreenshotButton;
        this.fullScreen = fullScreen;
        this.guideline3 = guideline3;
        this.includeStreamEnded = includeStreamEnded;
        this.loadingProgressLayout = loadingProgressLayout;
        this.loadingText = loadingText;
        this.marqueeTextSkybell = marqueeTextSkybell;
        this.panelActionFragment = panelActionFragment;
        this.panelLockContainer = panelLockContainer;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.sirenButton = sirenButton;
        this.skybellAction = skybellAction;
        this.skybellDeviceOperations = skybellDeviceOperations;
        this.skybellDeviceOperationsPort = skybellDeviceOperationsPort;
        this.speakerLayout = speakerLayout;
        this.videoContainerLayout = videoContainerLayout;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.viewFlash = viewFlash;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
