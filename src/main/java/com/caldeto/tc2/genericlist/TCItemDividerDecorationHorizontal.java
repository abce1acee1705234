/*
 * Gives the same spacing as the theme-based divider decoration, but takes the drawable from the
 * app resource tcrecyclerview_line_item_divider. It paints in onDraw, beneath the children. Space
 * is reserved before every item from adapter position 1 onward. Painting starts at child index 1
 * and leaves out the child bound to the adapter's last item.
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

import com.adssecurity.adsaniware.R;
import androidx.core.content.ContextCompat;

public class TCItemDividerDecorationHorizontal extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public TCItemDividerDecorationHorizontal(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.listDivider});
        // The divider comes from the app drawable resource, not from the theme attribute read just
        // above.
        this.divider =  ContextCompat.getDrawable(context, R.drawable.tcrecyclerview_line_item_divider);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
        // No space is reserved when there is no drawable or when getChildAdapterPosition returns
        // less than 1 for this view.
        if (this.divider == null || parent.getChildAdapterPosition(view) < 1) {
        } else if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            outRect.top = this.divider.getIntrinsicHeight();
        } else {
            outRect.left = this.divider.getIntrinsicWidth();
        }
    }

    /**
     * Throws IllegalStateException for any layout manager other than LinearLayoutManager.
     */
    public final int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        }
        throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (this.divider == null) {
            return;
        }

        // These horizontal bounds are used as they are for vertical lists. The horizontal branch
        // below overwrites them for each child.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // In the horizontal branch the same intrinsic height also sets the divider's width (right
        // = left + height).
        int height = this.divider.getIntrinsicHeight();

        int orientation = getOrientation(parent);

        int childCount = parent.getChildCount();

        int top = 0;
        int bottom = 0;
        // The loop starts at child index 1, so the first visible child gets no divider.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getTop() - params.topMargin;
                bottom = top + height;
            } else {
                left = child.getLeft() - params.leftMargin;
                right = left + height;
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
            }
            // No divider after the last item
            if (parent.getChildAdapterPosition(child) + 1 != parent.getAdapter().getItemCount()) {
                // Example: with five items, the child at adapter position 4 gives 4 + 1 == 5 and
                // is skipped. The adapter must be set, because getAdapter() is dereferenced here.
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(canvas);
            }
        }
    }
}
