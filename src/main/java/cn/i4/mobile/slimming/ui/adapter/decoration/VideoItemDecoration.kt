/*
 * Spaces three-column grid cells, adding top space only to a row that directly follows a
 * full-width item. Every cell keeps 8dp below, which is also the gap between ordinary rows, and
 * full-width items get no offset.
 */
package cn.i4.mobile.slimming.ui.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class VideoItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Worked out for each item from its adapter position: true when the item's row directly follows
     * a full-width item, whose cells then get 8dp of top space.
     */
    private var isLinear = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as GridLayoutManager
        val resultParams = view.layoutParams as GridLayoutManager.LayoutParams

        val spanSize = resultParams.spanSize
        val spanIndex = resultParams.spanIndex
        val position = parent.getChildAdapterPosition(view)
        // With one-span cells this is the adapter position of the row's first cell. For example, a
        // full-width item at 0 and cells at 1, 2, 3 give rowStart 1; the item before it spans the
        // full count, so all three cells get 8dp on top. Cells 4, 5, 6 give rowStart 4 and get
        // none.
        val rowStart = position - spanIndex
        // NO_POSITION and a rowStart of 0 are both excluded, so the span lookup is never asked
        // about a negative position.
        isLinear = position != RecyclerView.NO_POSITION && rowStart > 0 &&
                manager.spanSizeLookup.getSpanSize(rowStart - 1) == manager.spanCount

        if (spanSize == manager.spanCount) {
            return
        } // 占满一行

        // 三列：紧跟整行条目之后的一行加顶部间距
        if (spanIndex == 0) {
            outRect.left = SizeUtils.dp2px(15F)
            if (isLinear) {
                outRect.top = SizeUtils.dp2px(8F)
            }
            outRect.bottom = SizeUtils.dp2px(8F)

        } else if (spanIndex == 1) {
            outRect.left = SizeUtils.dp2px(8F)
            outRect.right = SizeUtils.dp2px(8F)
            if (isLinear)
                outRect.top = SizeUtils.dp2px(8F)
            outRect.bottom = SizeUtils.dp2px(8F)

        } else if (spanIndex == 2) {
            outRect.right = SizeUtils.dp2px(15F)
            if (isLinear) {
                outRect.top = SizeUtils.dp2px(8F)
            }
            outRect.bottom = SizeUtils.dp2px(8F)
        }
    }
}
