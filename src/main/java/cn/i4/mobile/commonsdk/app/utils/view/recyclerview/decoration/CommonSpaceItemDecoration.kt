/*
 * Item decoration that adds fixed pixel spacing around RecyclerView items, in one of three modes
 * chosen by the constructor. The first mode applies all four sides to every item. The second
 * applies all four sides to every item except adapter position 0. The third applies a top margin
 * to position 0 only and a bottom margin to every item. When isDp is set, sizes are converted from
 * dp to px once at construction and reused on every getItemOffsets call.
 */
package cn.i4.mobile.commonsdk.app.utils.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import me.jessyan.autosize.AutoSize

class CommonSpaceItemDecoration : RecyclerView.ItemDecoration {
    /**
     * 距上下左右的距离 单位是px
     */
    private var spaceTop = 0
    /**
     * All spacing fields hold px after construction. When isOneAndOhter is set, it is checked
     * before isOneNo.
     */
    private var spaceBottom = 0
    private var spaceLeft = 0
    private var spaceRight = 0
    private var isOneNo = false
    private var isOneAndOhter = false
    /**
     * @param spaceLeft   左边距
     * @param spaceTop    上边距
     * @param spaceRight  右边界
     * @param spaceBottom 下边界
     * @param isDp        是否是dp
     */
    constructor(
        spaceLeft: Float,
        spaceTop: Float,
        spaceRight: Float,
        spaceBottom: Float,
        isDp: Boolean
    ) {
        // With isDp, dp2px(8f) on a density-2 screen gives 16. Without it, 8.7f truncates to 8.
        this.spaceTop = if (isDp) SizeUtils.dp2px(spaceTop) else spaceTop.toInt()
        this.spaceBottom = if (isDp) SizeUtils.dp2px(spaceBottom) else spaceBottom.toInt()
        this.spaceLeft = if (isDp) SizeUtils.dp2px(spaceLeft) else spaceLeft.toInt()
        this.spaceRight = if (isDp) SizeUtils.dp2px(spaceRight) else spaceRight.toInt()
    }

    /**
     * @param spaceLeft   左边距
     * @param spaceTop    上边距
     * @param spaceRight  右边界
     * @param spaceBottom 下边界
     * @param isDp        是否是dp
     * @param isOneNo     第一个没有
     */
    constructor(
        spaceLeft: Float,
        spaceTop: Float,
        spaceRight: Float,
        spaceBottom: Float,
        isDp: Boolean,
        isOneNo: Boolean
    ) {
        this.spaceTop = if (isDp) SizeUtils.dp2px(spaceTop) else spaceTop.toInt()
        this.spaceBottom = if (isDp) SizeUtils.dp2px(spaceBottom) else spaceBottom.toInt()
        this.spaceLeft = if (isDp) SizeUtils.dp2px(spaceLeft) else spaceLeft.toInt()
        this.spaceRight = if (isDp) SizeUtils.dp2px(spaceRight) else spaceRight.toInt()
        this.isOneNo = isOneNo
    }

    /**
     * 区分第一个和后面的item
     * @param spaceTop    第一个item的top
     * @param spaceBottom 每个item的Bottom
     * @param isDp        是否是dp
     */
    constructor(spaceTop: Float, spaceBottom: Float, isDp: Boolean) {
        // Left and right stay 0 in this mode, so this decoration adds only vertical spacing.
        this.spaceTop = if (isDp) SizeUtils.dp2px(spaceTop) else spaceTop.toInt()
        this.spaceBottom =
            if (isDp) SizeUtils.dp2px(spaceBottom) else spaceBottom.toInt()
        isOneAndOhter = true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Reapplies AutoSize's global density adaptation to the current top activity on every
        // offset query, before any of this decoration's offsets are written.
        AutoSize.autoConvertDensityOfGlobal(ActivityUtils.getTopActivity())
        if (isOneAndOhter) {
            // getChildAdapterPosition can return -1 for a view that is being removed. That is not
            // 0, so such a view gets only the bottom space.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spaceTop
                outRect.bottom = spaceBottom
            } else {
                outRect.bottom = spaceBottom
            }
        } else if (isOneNo) {
            // Position 0 gets no offsets from this decoration, and outRect is left untouched.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = spaceLeft
                outRect.right = spaceRight
                outRect.bottom = spaceBottom
                outRect.top = spaceTop
            }
        } else {
            outRect.left = spaceLeft
            outRect.right = spaceRight
            outRect.bottom = spaceBottom
            outRect.top = spaceTop
        }
    }
}
