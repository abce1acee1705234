/*
 * A plain holder for the views of one inflated events card: the constructor stores each view
 * reference unchanged, and getRoot hands back rootView as the view a parent attaches.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.customviews.TCTextView;

import app.binding.NetworkRowBinding;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * The views of the home screen's recent events card (home_card_events_card), looked up once.
 */
public final class ChannelHandler {
    public final LinearLayout rootView;
    public final RecyclerView eventsRecyclerView;
    public final ImageView handlerImg;
    /** The included no-events layout. */
    public final NetworkRowBinding includedLayoutNoevent;
    public final MaterialProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TCTextView progressText;
    public final TCTextView recentEventsText;

    /**
     * Takes views already found in the inflated layout; none is checked for null here, so each
     * argument must be a view that exists in home_card_events_card.
     */
    public ChannelHandler(LinearLayout rootView, RecyclerView eventsRecyclerView, ImageView handlerImg,
            NetworkRowBinding includedLayoutNoevent, MaterialProgressBar progressBar, LinearLayout progressLayout,
            TCTextView progressText, TCTextView recentEventsText) {
        this.rootView = rootView;
        this.eventsRecyclerView = eventsRecyclerView;
        this.handlerImg = handlerImg;
        this.includedLayoutNoevent = includedLayoutNoevent;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.recentEventsText = recentEventsText;
    }

    /**
     * Returns the outermost LinearLayout of the card, not any of the inner views held alongside
     * it.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
