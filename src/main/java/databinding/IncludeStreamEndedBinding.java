/*
 * Holds the root, the keep-watching button and the stream-ended text of the panel shown when a
 * live stream stops.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldeto.tc2.customviews.TCTextView;

/**
 * View binding of the stream-ended panel included in the live view.
 */
public final class IncludeStreamEndedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnKeepWatching;

    @NonNull
    public final TCTextView tvStreamEnded;

    /**
     * Stores the three views unchanged and does no null checks, so the caller must pass views
     * already found.
     */
    public IncludeStreamEndedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKeepWatching, @NonNull TCTextView tvStreamEnded) {
        this.rootView = rootView;
        this.btnKeepWatching = btnKeepWatching;
        this.tvStreamEnded = tvStreamEnded;
    }

    /**
     * Returns the panel's RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
