/*
 * Declares the view handles for a clip playback screen. These are a media3 PlayerView inside a
 * PinchZoomLayout, loading and error indicators, and a bottom sheet that holds calendar and filter
 * buttons above a clip list. The layout has no bound variables, so the subclass only locates the
 * views and hands them to this constructor. The constructor stores them in public final fields for
 * the screen's own code to drive.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.caldeto.tc2.core.view.customView.PinchZoomLayout;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PlaybackBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final Button calendarButton;
    public final Button filterButton;
    public final LinearLayout bottomSheetLayout;
    public final TCRecyclerView clipListView;
    /**
     * The media3 PlayerView only displays playback; other code must attach a player to it before
     * anything plays.
     */
    public final PlayerView playerView;
    public final FloatingActionButton closeButton;
    public final ImageView dragHandle;
    public final ConstraintLayout contentLayout;
    public final LinearLayout loadingLayout;
    public final TCTextView noClipsText;
    public final ConstraintLayout rootLayout;
    public final PinchZoomLayout pinchZoomLayout;
    public final TCTextView errorMessageText;

    public PlaybackBinding(Object bindingComponent, View root, int localFieldCount, Button calendarButton, Button filterButton, LinearLayout bottomSheetLayout, ConstraintLayout clContent, TCRecyclerView clipListView, PlayerView playerView, FloatingActionButton closeButton, ImageView dragHandle, ConstraintLayout contentLayout, LinearLayout loadingLayout, TCTextView loadingText, ConstraintLayout rootLayout, TCTextView noClipsText, PinchZoomLayout pinchZoomLayout, RelativeLayout dragLayout, TCTextView errorMessageText) {
        super(bindingComponent, root, localFieldCount);
        this.calendarButton = calendarButton;
        this.filterButton = filterButton;
        this.bottomSheetLayout = bottomSheetLayout;
        this.clipListView = clipListView;
        this.playerView = playerView;
        this.closeButton = closeButton;
        this.dragHandle = dragHandle;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.rootLayout = rootLayout;
        this.noClipsText = noClipsText;
        this.pinchZoomLayout = pinchZoomLayout;
        this.errorMessageText = errorMessageText;
    }
}
