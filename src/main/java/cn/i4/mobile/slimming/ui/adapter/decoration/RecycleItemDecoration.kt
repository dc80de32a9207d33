/*
 * Spaces the cells of a three-column grid: full-width items get no offset, the outer columns get
 * 15dp at the screen edge and the middle column 8dp on each side. Every cell gets 4dp above and
 * below, so cells end up 8dp apart both across and down.
 */
package cn.i4.mobile.slimming.ui.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class RecycleItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Both casts throw unless the list uses a GridLayoutManager.
        val manager = parent.layoutManager as GridLayoutManager
        val resultParams = view.layoutParams as GridLayoutManager.LayoutParams

        val spanSize = resultParams.spanSize
        val spanIndex = resultParams.spanIndex
        val viewPos = parent.getChildLayoutPosition(view)

        if (spanSize == manager.spanCount)
            return // 占满一行

        // 三列：首行顶部间距更大
        if (spanIndex == 0) {
            outRect.left = SizeUtils.dp2px(15F)
            // Only the item at layout position 0 gets 8dp on top. Any later column-0 cell gets
            // 4dp, which meets the 4dp bottom of the row above.
            outRect.top = SizeUtils.dp2px(if (viewPos == 0) 8F else 4F)
            outRect.bottom = SizeUtils.dp2px(4F)
        } else if (spanIndex == 1) {
            outRect.left = SizeUtils.dp2px(8F)
            outRect.right = SizeUtils.dp2px(8F)
            outRect.top = SizeUtils.dp2px(if (viewPos == 1) 8F else 4F)
            outRect.bottom = SizeUtils.dp2px(4F)
        } else if (spanIndex == 2) {
            outRect.right = SizeUtils.dp2px(15F)
            outRect.top = SizeUtils.dp2px(if (viewPos == 2) 8F else 4F)
            outRect.bottom = SizeUtils.dp2px(4F)
        }
    }
}
