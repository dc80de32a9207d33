/*
 * Shows one full-screen colour page of a screen test, with the page picked by index. On start it
 * hides the system bars, paints the background for that index and shows the text view only on page
 * 1. A tap on any page except 4 asks the host activity to move to the next page.
 */
package cn.i4.mobile.hardware.ui.fragment

import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.databinding.HarTestScreenFragmentBinding
import cn.i4.mobile.hardware.ui.activity.HarTestScreenActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 *  @class 类描述：全屏检测页面
 */
class HarTestScreenFragment(private val index: Int) : BaseFragment<BaseViewModel, HarTestScreenFragmentBinding>() {
    override fun layoutId(): Int {
        return R.layout.har_test_screen_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hides both status and navigation bars so the colour covers the whole display.
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // Indexes 1 to 4 each pick their own colour; any other value, such as 0 or 5, falls back
        // to the index-1 colour.
        mDatabind.harTestScreenFrCl.setBackgroundColor(when (index) {
            1 -> resources.getColor(R.color.public_color_FF5D5D)
            2 -> resources.getColor(R.color.public_color_F8D02F)
            3 -> resources.getColor(R.color.public_color_427EFA)
            4 -> resources.getColor(R.color.public_color_2CCA67)
            else -> resources.getColor(R.color.public_color_FF5D5D)
        })
        mDatabind.harTestScreenFrTv.visibility = if (index == 1) View.VISIBLE else View.GONE
    }

    override fun initEvent() {
        // Page 4 gets no click listener, so taps there do nothing. On other pages, `as?` gives
        // null when the host is not a HarTestScreenActivity, and the tap is then ignored.
        if(index != 4) mDatabind.harTestScreenFrCl.clickNoRepeat {
            (activity as? HarTestScreenActivity)?.nextOne()
        }
    }
}
