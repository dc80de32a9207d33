package cn.i4.mobile.slimming.ui.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class VideoItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Set when a full-width item is laid out. The next row's cells then get 8dp of top space, and
     * column 2 clears the flag, so the offsets depend on the order in which items are measured.
     */
    private var isLinear = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as GridLayoutManager
        val resultParams = view.layoutParams as GridLayoutManager.LayoutParams

        val spanSize = resultParams.spanSize
        val spanIndex = resultParams.spanIndex

        if (spanSize == manager.spanCount) {
            isLinear = true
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
                // Only spanIndex 2 resets the flag, so a row with fewer than three cells leaves it
                // set for the following row.
                isLinear = false
            }
            outRect.bottom = SizeUtils.dp2px(8F)
        }
    }
}
