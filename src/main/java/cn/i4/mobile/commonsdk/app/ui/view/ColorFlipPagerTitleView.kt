/*
 * Pager title that switches its text colour at one point of a swipe instead of blending colours: a
 * leaving title turns normal once it passes changePercent, and an entering title turns selected at
 * the same point.
 */
package cn.i4.mobile.commonsdk.app.ui.view

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * desc   : 颜色翻转效果的IPagerTitleView
 */
class ColorFlipPagerTitleView(context: Context?) : SimplePagerTitleView(context) {
    var changePercent = 0.5f //颜色改变的起始百分比

    override fun onSelected(index: Int, totalCount: Int) {}
    override fun onDeselected(index: Int, totalCount: Int) {}
    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
        // With the default 0.5, a leavePercent of 0.6 turns the text normal, while 0.4 keeps it
        // selected.
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor)
        } else {
            setTextColor(mSelectedColor)
        }
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor)
        } else {
            setTextColor(mNormalColor)
        }
    }
}
