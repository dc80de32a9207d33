/*
 * Gives every item, the last one included, a bottom gap of decoration dp, converted to pixels with
 * SizeUtils on each call.
 */
package cn.i4.mobile.commonsdk.app.utils.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 铃声列表间距：每项下方留 decoration dp
 */
class RingtoneItemDecoration(private val decoration: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = SizeUtils.dp2px(decoration.toFloat())
    }
}
