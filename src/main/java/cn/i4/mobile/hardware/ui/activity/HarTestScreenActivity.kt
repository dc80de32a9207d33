/*
 * Runs a full-screen screen display test. It hides the system bars, pages through four
 * HarTestScreenFragment pages in a ViewPager2, and asks on the last page whether the display
 * looked normal. The answer goes back to the caller as a "state" extra with RESULT_OK. The back
 * key sets the not-detected state instead. nextOne lets callers move to the next page. The page
 * callback is registered when the pager is built and unregistered in onDestroy.
 */
package cn.i4.mobile.hardware.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.init
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.databinding.HarTestScreenActivityBinding
import cn.i4.mobile.hardware.ui.dialog.HarTestBottomDialogUtil
import cn.i4.mobile.hardware.utils.HardwareCommon
import cn.i4.mobile.hardware.ui.fragment.HarTestScreenFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HarTestScreenActivity : BaseActivity<BaseViewModel, HarTestScreenActivityBinding>() {
    /**
     * Filled once in initViewPager2. With four pages its last index is 3, and both the callback
     * and nextOne compare against that.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun layoutId(): Int {
        return R.layout.har_test_screen_activity
    }

    @Point(pid = 90008.0, value = "进入屏幕显示检测页面")
    override fun initView(savedInstanceState: Bundle?) {
        //隐藏状态栏和导航栏
        ImmersionBar.with(this, false).apply {
            // The bars are hidden before super.initView runs.
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        super.initView(savedInstanceState)
        initViewPager2()
    }

    private fun initViewPager2() {
        fragments.add(HarTestScreenFragment(1))
        fragments.add(HarTestScreenFragment(2))
        fragments.add(HarTestScreenFragment(3))
        fragments.add(HarTestScreenFragment(4))
        mDatabind.harTestScreenVp2.init(this, fragments)
        // The callback is a property initializer, so it is already built during construction and
        // is non-null here, even though it is declared below this method.
        mDatabind.harTestScreenVp2.registerOnPageChangeCallback(callback)
    }

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // With four fragments this fires at position 3. It fires each time that page is
            // selected, so swiping away and back shows the dialog again.
            if (position == fragments.size - 1) {
                showTestDialog(
                    R.string.har_whether_the_screen_display_is_normal,
                    R.string.har_abnormal, R.string.har_normal
                )
            }
        }
    }

    fun nextOne() {
        val currentItem = mDatabind.harTestScreenVp2.currentItem
        // On the last page nothing happens. From page 1 the pager moves to page 2.
        if (currentItem != fragments.size - 1) {
            mDatabind.harTestScreenVp2.currentItem = currentItem + 1
        }
    }

    /**
     * Both buttons set RESULT_OK, so the caller can tell the outcomes apart only by the "state"
     * extra.
     */
    private fun showTestDialog(
        @StringRes id: Int, @StringRes leftId: Int, @StringRes rightId: Int
    ) {
        // Left (abnormal) returns state 2 and right (normal) returns state 1, both with RESULT_OK,
        // then the screen closes.
        HarTestBottomDialogUtil(this).showDialog(
            content = id,
            cancelText = leftId,
            confirmText = rightId,
            cancelListener = {
                val intent = Intent()
                intent.putExtra("state", HardwareCommon.ABNORMAL)
                this.setResult(Activity.RESULT_OK, intent)
                finish()
            },
            confirmListener = {
                val intent = Intent()
                intent.putExtra("state", HardwareCommon.NORMAL)
                this.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            intent.putExtra("state", HardwareCommon.NOTDETECTED)
            // The key is not consumed. super.onKeyDown still handles the back press, with
            // NOTDETECTED already set as the result.
            this.setResult(Activity.RESULT_OK, intent)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initViewPager2.
        mDatabind.harTestScreenVp2.unregisterOnPageChangeCallback(callback)
    }
}
