/*
 * Row of five star ImageViews, each 16dp with a 4dp end margin. refresh() updates every star
 * whenever the rating or either drawable changes.
 */
package cn.i4.mobile.commonsdk.app.ui.view.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.SizeUtils

/**
 * 星级评分条：5 颗星，rating 以内的显示实心图，其余显示空心图
 */
class MyRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val stars = List(5) {
        ImageView(context).also { star ->
            addView(star, LayoutParams(SizeUtils.dp2px(16f), SizeUtils.dp2px(16f)).apply {
                marginEnd = SizeUtils.dp2px(4f)
            })
        }
    }
    private var emptyRes = 0
    private var filledRes = 0

    var rating: Float = 0f
        set(value) {
            // Limits the rating to the range 0 to 5.
            field = value.coerceIn(0f, stars.size.toFloat())
            refresh()
        }

    init {
        orientation = HORIZONTAL
    }

    fun setEmptyDrawableRes(@DrawableRes res: Int) {
        emptyRes = res
        refresh()
    }

    fun setFilledDrawableRes(@DrawableRes res: Int) {
        filledRes = res
        refresh()
    }

    private fun refresh() {
        stars.forEachIndexed { index, star ->
            val res = if (index < Math.round(rating)) filledRes else emptyRes
            // A drawable that was never set (0) leaves the star blank.
            if (res != 0) star.setImageResource(res) else star.setImageDrawable(null)
        }
    }
}
