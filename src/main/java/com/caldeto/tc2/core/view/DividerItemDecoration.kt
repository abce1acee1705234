package com.caldeto.tc2.core.view

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a separator under each attached item except the one at the last adapter position.
 */
class DividerItemDecoration(val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        // Loops over attached children and compares their adapter positions with the last one,
        // so an adapter must be set.
        val childCount = parent.adapter!!.itemCount
        // draw separators of all views except the last one
        for (i in 0 until parent.childCount) {
            if (parent.getChildAdapterPosition(parent.getChildAt(i)) != childCount - 1) {
                val child = parent.getChildAt(i)
                if (child != null) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The separator starts below the child's bottom margin. For example, bottom
                    // 200, margin 8 and an intrinsic height of 2 give bounds 208 to 210.
                    val dividerTop = child.bottom + params.bottomMargin
                    val dividerBottom = dividerTop + divider.intrinsicHeight
                    divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                    divider.draw(c)
                }
            }
        }
    }
}
