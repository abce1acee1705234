/*
 * Decides, on each scroll event, when a paged list should ask for the next page below or the
 * previous page above. The ready flag gates these requests. onEndReached fires only while ready is
 * false, and then sets it back to true. clearLoading clears ready again once a page has arrived. A
 * dy of 0 reuses the last known direction.
 */
package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.util.CameraUtils;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int position = layoutManager.getChildCount();
        if (lastItemCount == -1) {
            lastItemCount = position;
        }

        boolean scrollDowm;

        if (dy >= 0) {
            scrollDowm = true;
        } else {
            scrollDowm = false;
        }

        // A zero dy, as in a layout pass, keeps the previous direction instead of counting as a
        // downward scroll.
        if (dy == 0) {
            scrollDowm = lastScrollDown;
        } else if (scrollDowm != lastScrollDown) {
            lastScrollDown = scrollDowm;
        }

        int childCount = view.getChildCount();
        // The prefetch margin is five screens of children. With 4 children it is 20: given 100
        // items and the first visible item at 76, the check 100 - 4 <= 76 + 20 passes and the next
        // page is requested.
        int maxCount = childCount * 5;

        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (ready) {
            if (scrollDownHasMore && totalItemCount <= (firstVisibleItem + childCount) && !loading) {
                CameraUtils.logDebug("a", "Show loading");
                onShowLoading(scrollDowm);
            }
        }

        if (scrollDownHasMore && scrollDowm && !ready && (totalItemCount - childCount) <= (firstVisibleItem + maxCount)) {
            CameraUtils.logDebug("a", "Scroll down End reached");
            onEndReached(true);
        } else if (!scrollUpHasMore || scrollDowm || ready || (firstVisibleItem - maxCount) > 0) {
            return;
        } else {
            CameraUtils.logDebug("a", "Scroll up End reached");
            onEndReached(false);
        }

        ready = true;
    }

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void resetLoading() {
        loading = false;
    }

    public void setScrollDownHasMore(boolean value) {
        CameraUtils.logDebug("a", "Enter setScrollDownHasMore: " + value);

        scrollDownHasMore = value;
    }

    /**
     * The requested page has arrived: the next end reached may ask for another one.
     */
    public void clearLoading() {
        ready = false;
    }

    public abstract void onEndReached(boolean scrollDown);

    public abstract void onShowLoading(boolean scrollDown);

    public final LinearLayoutManager layoutManager;
    public int lastItemCount;

    /** Rows per page the list asks for; -1 when the list keeps its own default. */
    public int pageSize = -1;

    public boolean scrollUpHasMore;
    public boolean scrollDownHasMore;
    public boolean loading;

    /**
     * While true, no new page is requested, but the loading indicator may be shown once the list
     * bottom is visible.
     */
    public boolean ready;

    public boolean lastScrollDown;

    {
        ready = true;
        lastScrollDown = true;
        lastItemCount = -1;
    }
}
