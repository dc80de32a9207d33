/*
 * Each page inflates a preview binding, loads its photo from source by position and is added to
 * the container, and destroyItem removes it again. Page views serve as their own keys and are
 * matched by identity in isViewFromObject. The companion supplies a shrinking page transformer and
 * a helper that forwards page selection.
 */
package cn.i4.mobile.slimming.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.databinding.SlimmingIncludePreviewBinding
import cn.i4.mobile.slimming.ui.view.ScrollImageView

/**
 * 图片预览页；回收站中的图片（isRecycle）不能拖动删除
 */
class PreviewPagerAdapter(
    val source: List<ImageChild>,
    val onScroll: ScrollImageView.OnScrollChangedListener,
    val isRecycle: Boolean
) : PagerAdapter() {

    override fun getCount(): Int = source.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = SlimmingIncludePreviewBinding.inflate(LayoutInflater.from(container.context), container, false)
        GlideBindingAdapter.localImagePath(binding.sliPreviewScroll, source[position].filePath)
        if (!isRecycle) binding.sliPreviewScroll.onScrollChangedListener = onScroll
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * 删除后重建所有页面
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    companion object {
        /**
         * 切换时非当前页略微缩小
         */
        val pageTransformer = ViewPager.PageTransformer { page, position ->
            val scale = if (position < -1 || position > 1) 0.9f else 1 - 0.1f * Math.abs(position)
            // Scale is 1 - 0.1 * |position| within [-1, 1] and 0.9 outside. The centred page is
            // 1.0, a page half a width away is 0.95, and both ranges meet at 0.9.
            page.scaleX = scale
            page.scaleY = scale
        }

        /**
         * 页面切换回调当前位置
         */
        fun setViewPagerScroll(viewPager: ViewPager, result: (Int) -> Unit) {
            // Each call adds another listener and none is removed here, so calling twice runs both
            // callbacks on every selection.
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    result(position)
                }
            })
        }
    }
}
