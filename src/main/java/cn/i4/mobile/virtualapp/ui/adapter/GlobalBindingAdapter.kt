/*
 * When a MagicIndicator carries initGlobalIndicatorPage, fills the sibling ViewPager with one page
 * per vapp_global_item string and links the indicator's tabs to those pages.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import cn.i4.mobile.commonsdk.app.ext.setCommonNavigator
import cn.i4.mobile.commonsdk.app.ui.adapter.ViewPagerUseAdapter
import cn.i4.mobile.virtualapp.R
import com.blankj.utilcode.util.StringUtils
import net.lucode.hackware.magicindicator.MagicIndicator

object GlobalBindingAdapter {
    @BindingAdapter(value = ["initGlobalIndicatorPage"])
    @JvmStatic
    fun initGlobalIndicatorPage(magicIndicator: MagicIndicator, binding: Boolean) {
        val entities: Array<String> =
            StringUtils.getStringArray(R.array.vapp_global_item)
        // The search starts from the root view, so the pager must share a hierarchy with the
        // indicator; a missing id fails the non-null assignment.
        val viewPager: ViewPager =
            magicIndicator.rootView.findViewById(R.id.global_home_view_pager)
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = ViewPagerUseAdapter(entities, false)
        magicIndicator.setCommonNavigator(viewPager, entities, "global_scroll", false)
    }
}
