package com.caldeto.tc2.genericlist;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.touch.ItemMoveListener;
import app.ui.touch.ItemTouchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the drag/swipe callback and touch helper it builds, so callers can change the callback
 * flags after attaching.
 */
public class TCRecyclerView extends RecyclerView {
    public ItemTouchCallback wrappedAdapter;
    public ItemTouchHelper itemTouchHelper;

    /**
     * Each call builds a new callback and helper and replaces the stored ones. The helper is
     * rebound only when helper.r differs from recyclerView.
     */
    public void attachItemTouchHelper(ItemMoveListener adapter, TCRecyclerView recyclerView) {
        ItemTouchCallback callback = wrappedAdapter = new ItemTouchCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        itemTouchHelper = helper;
        RecyclerView attached = helper.r;
        if (attached != recyclerView) {
            if (attached != null) {
                // Detach the helper from the previously attached view
                attached.f0(helper);
                RecyclerView current = helper.r;
                RecyclerView.OnItemTouchListener touchListener = helper.z;
                current.A.remove(touchListener);
                if (current.B == touchListener) {
                    current.B = null;
                }
                List<RecyclerView.OnChildAttachStateChangeListener> listeners = helper.r.M;
                if (listeners != null) {
                    listeners.remove(helper);
                }
                // Each pass cancels the animation at index 0 of helper.p. The list is cleared only
                // after the loop.
                int size = helper.p.size();
                while (--size >= 0) {
                    ItemTouchHelper.RecoverAnimation animation = helper.p.get(0);
                    animation.q.cancel();
                    helper.m.a(helper.r, animation.o);
                }
                helper.p.clear();
                helper.w = null;
                VelocityTracker tracker = helper.t;
                if (tracker != null) {
                    tracker.recycle();
                    helper.t = null;
                }
                ItemTouchHelper.ItemTouchHelperGestureListener gestureListener = helper.y;
                if (gestureListener != null) {
                    gestureListener.k = false;
                    helper.y = null;
                }
                if (helper.x != null) {
                    helper.x = null;
                }
            }
            // The old view's listeners are removed before the new view is stored.
            helper.r = recyclerView;
            // A null target leaves the helper unbound, with no listeners added.
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                // getDimension returns pixels and the touch slop is scaled, so both thresholds
                // follow screen density.
                helper.f = resources.getDimension(com.adssecurity.adsaniware.R.dimen.item_touch_helper_swipe_escape_velocity);
                helper.g = resources.getDimension(com.adssecurity.adsaniware.R.dimen.item_touch_helper_swipe_escape_max_velocity);
                helper.q = ViewConfiguration.get(helper.r.getContext()).getScaledTouchSlop();
                helper.r.h(helper);
                RecyclerView current = helper.r;
                RecyclerView.OnItemTouchListener touchListener = helper.z;
                current.A.add(touchListener);
                RecyclerView target = helper.r;
                // The list is created on demand before the helper adds itself to it.
                if (target.M == null) {
                    target.M = new ArrayList<>();
                }
                target.M.add(helper);
                helper.y = helper.new ItemTouchHelperGestureListener();
                helper.x = new o0.e_2(helper.r.getContext(), helper.y);
            }
        }
    }

    public TCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
