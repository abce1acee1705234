/*
 * Reserves space for the theme's listDivider drawable and paints it between the rows of a
 * RecyclerView that uses a LinearLayoutManager. getItemOffsets opens a gap before every item whose
 * adapter position is 1 or more. onDrawOver then paints the drawable over each visible child
 * except the child at index 0, across the padded cross-axis. The divider's thickness is the
 * drawable's intrinsic height for vertical lists and its intrinsic width for horizontal ones.
 */
package com.caldeto.tc2.genericlist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TCDividerItemDecorationHorizontal extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public TCDividerItemDecorationHorizontal(Context context, AttributeSet attributeSet) {
        // Reads android.R.attr.listDivider from the theme. If the theme gives no drawable, divider
        // is null, and both methods then neither draw nor reserve anything.
        TypedArray a = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.listDivider});
        this.divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.divider == null) {
            return;
        }
        // Throws IllegalStateException for any layout manager other than LinearLayoutManager.
        int orientation = getOrientation(recyclerView);
        int childCount = recyclerView.getChildCount();
        int left = 0;
        int size;
        int right;
        int bottom;
        int top;
        // For a vertical list the dividers span the padded width and are as tall as the drawable.
        if (orientation == LinearLayoutManager.VERTICAL) {
            size = this.divider.getIntrinsicHeight();
            left = recyclerView.getPaddingLeft();
            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            bottom = 0;
            top = 0;
        } else {
            // For a horizontal list the dividers span the padded height and are as wide as the
            // drawable.
            size = this.divider.getIntrinsicWidth();
            top = recyclerView.getPaddingTop();
            bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            right = 0;
        }
        // The loop starts at child index 1, so the first visible child gets no divider. Indices
        // are child positions, not adapter positions: with four children visible, three dividers
        // are drawn.
        for (int i = 1; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // For example, a child whose top is 120 with a topMargin of 0, and a 2-pixel
                // drawable, gives bounds from 120 to 122.
                top = child.getTop() - params.topMargin;
                bottom = top + size;
            } else {
                left = child.getLeft() - params.leftMargin;
                right = left + size;
            }
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.getViewLayoutPosition();
        // The rect is cleared first, so the empty branch leaves a zero inset rather than a value
        // from an earlier call.
        rect.set(0, 0, 0, 0);
        // No space is reserved when there is no drawable or when getChildAdapterPosition returns
        // less than 1 for this view.
        if (this.divider == null || parent.getChildAdapterPosition(view) < 1) {
        } else if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            rect.top = this.divider.getIntrinsicHeight();
        } else {
            rect.left = this.divider.getIntrinsicWidth();
        }
    }

    /**
     * Shared by both drawing and spacing. Orientation is read from the layout manager on every
     * call, so a later change of orientation takes effect on the next layout.
     */
    public final int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        }
        throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
    }
}
