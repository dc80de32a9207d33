/*
 * Spacing for a grid laid out by GridLayoutManager that handles span indexes 0, 1 and 2. An item
 * spanning the full width gets no offsets. Other items get 2dp on top and bottom, plus 4dp on the
 * right in column 0 and 4dp on the left in column 2, giving a 4dp gap on each side of the middle
 * column. The cast below throws if the RecyclerView uses any other layout manager.
 */
package cn.i4.mobile.commonsdk.app.utils.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class ImageItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val gridLayoutManager: GridLayoutManager = parent.layoutManager as GridLayoutManager
        val layoutParams: GridLayoutManager.LayoutParams =
            view.layoutParams as GridLayoutManager.LayoutParams
        val spanSize: Int = layoutParams.spanSize
        val spanIndex: Int = layoutParams.spanIndex
        // Full-width items, such as a header spanning all columns, keep zero offsets.
        if (spanSize == gridLayoutManager.spanCount) {
        } else {
            // Example with spanCount 3: a one-span item at spanIndex 2 gets top 2dp, bottom 2dp
            // and left 4dp. Span indexes above 2 match no branch and get nothing.
            when (spanIndex) {
                0 -> {
                    outRect.top = SizeUtils.dp2px(2f)
                    outRect.bottom = SizeUtils.dp2px(2f)
                    outRect.right = SizeUtils.dp2px(4f)
                }
                1 -> {
                    outRect.top = SizeUtils.dp2px(2f)
                    outRect.bottom = SizeUtils.dp2px(2f)
                }
                2 -> {
                    outRect.top = SizeUtils.dp2px(2f)
                    outRect.bottom = SizeUtils.dp2px(2f)
                    outRect.left = SizeUtils.dp2px(4f)
                }
            }
        }
    }
}
