/*
 * Splits the gap so each grid cell gets the same total horizontal inset; every row after the first
 * gets a top gap.
 */
package cn.i4.mobile.commonsdk.app.utils.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 壁纸网格间距：列与列、行与行之间都留 space dp，首末列贴边
 */
class WallpaperItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val spacePx = SizeUtils.dp2px(space.toFloat())
        // E.g. 3 columns and 30 px: column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // column 2 gets 20 and 0, so every gap is 30 and every cell loses 20.
        outRect.left = column * spacePx / spanCount
        outRect.right = spacePx - (column + 1) * spacePx / spanCount
        if (position >= spanCount) outRect.top = spacePx
    }
}
