/*
 * Draws a divider only after the items whose adapter positions appear in positions. getItemOffsets
 * reserves exactly that space, so drawing and layout agree. onDraw replaces the base drawing
 * entirely. Nothing is drawn or reserved until setDrawable is called on this instance, because
 * only that call fills divider.
 */
package cn.i4.mobile.slimming.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * 只在指定位置的条目下方画分割线
 *
 * @param positions 需要分割线的条目位置
 */
class DividerItemCustomDecoration(
    context: Context,
    private val orientation: Int,
    private val positions: List<Int>
) : DividerItemDecoration(context, orientation) {

    private var divider: Drawable? = null

    override fun setDrawable(drawable: Drawable) {
        super.setDrawable(drawable)
        divider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // With positions [0, 2] and a vertical divider, rows 0 and 2 each get a line from
            // their bottom edge, as tall as intrinsicHeight, with that height reserved below them.
            if (!positions.contains(parent.getChildAdapterPosition(child))) continue
            if (orientation == VERTICAL) {
                val top = child.bottom
                drawable.setBounds(child.left, top, child.right, top + drawable.intrinsicHeight)
            } else {
                val left = child.right
                drawable.setBounds(left, child.top, left + drawable.intrinsicWidth, child.bottom)
            }
            drawable.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider
        // This must use the same test as onDraw, or lines overlap items or leave empty gaps.
        if (drawable == null || !positions.contains(parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }
}
