/*
 * Runs a full-screen touch test on a 9 by 5 grid of grey cells. A cell turns transparent and has
 * its tag set to true when it is pressed. Once every cell in the grid is flagged, the activity
 * returns NORMAL to its caller. Pressing volume down instead opens a bottom dialog whose two
 * buttons return ABNORMAL or NOTDETECTED. Every outcome is sent as the "state" extra with
 * RESULT_OK, followed by finish.
 */
package cn.i4.mobile.hardware.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.databinding.HarTestTouchScreenActivityBinding
import cn.i4.mobile.hardware.ui.dialog.HarTestBottomDialogUtil
import cn.i4.mobile.hardware.utils.HardwareCommon
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * description: 触屏测试
 */
class HarTestTouchScreenActivity : BaseActivity<BaseViewModel, HarTestTouchScreenActivityBinding>(),
    View.OnTouchListener {
    override fun layoutId(): Int {
        return R.layout.har_test_touch_screen_activity
    }
    @Point(
        pid = 90009.0,
        value = "进入触屏检测页面"
    )
    override fun initView(savedInstanceState: Bundle?) {
        // Hides the system bars so the grid can cover the whole screen.
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        super.initView(savedInstanceState)
        initMyGridLayout()
    }
    private fun initMyGridLayout() {
        val textViewColor = resources.getColor(R.color.public_color_8e919d)

        // With 9 rows and 5 columns there are 45 cells, and the weight 1F on both specs splits the
        // grid's space evenly among them.
        for (row in 0 until 9) {
            for (column in 0 until 5) {
                val textView = TextView(this)
                textView.setBackgroundColor(textViewColor)
                // The tag holds the touched flag: false until pressed, and isAllSelect reads it
                // back as a Boolean.
                textView.tag = false
                textView.setOnTouchListener(this)

                val rowSpec = GridLayout.spec(row, 1F)
                val columnSpec = GridLayout.spec(column, 1F)
                val params = GridLayout.LayoutParams(rowSpec, columnSpec)
                mDatabind.harTestTouchGl.addView(textView, params)
            }
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume down is the only key handled here, and it lets the user end the test without
        // touching every cell.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {//音量下键
            LogUtils.e(TAG, "onKeyDown", "音量下键")
            showTestDialog(
                R.string.har_whether_the_screen_display_is_normal,
                R.string.har_abnormal,
                R.string.har_no_testing_required
            )
        }
        // Returning false for every key leaves the event unconsumed, including volume down.
        return false
    }
    /**
     * Cancel reports ABNORMAL and confirm reports NOTDETECTED, and either one closes the activity.
     */
    private fun showTestDialog(content: Int, cancelBtnText: Int, confirmBtnText: Int) {
        HarTestBottomDialogUtil(this).showDialog(
            content = content,
            cancelText = cancelBtnText,
            confirmText = confirmBtnText,
            cancelListener = {
                val intent = Intent().apply {
                    putExtra("state", HardwareCommon.ABNORMAL)
                }
                setResult(RESULT_OK, intent)
                finish()
            },
            confirmListener = {
                val intent = Intent().apply {
                    putExtra("state", HardwareCommon.NOTDETECTED)
                }
                setResult(RESULT_OK, intent)
                finish()
            },
        )
    }
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only ACTION_DOWN marks a cell. A drag stays with the view that got the press, so each
        // cell needs its own press.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Pressing a cell that is already marked just sets the same flag again and reruns the
            // check.
            v?.tag = true
            v?.setBackgroundColor(resources.getColor(R.color.public_color_transparent))

            isAllSelect()
            return true
        }
        return false
    }
    private fun isAllSelect() {
        // Stops at the first child whose tag is not true, so the activity finishes only when all
        // children of the grid have been pressed.
        for (i in 0 until mDatabind.harTestTouchGl.childCount) {
            val childView = mDatabind.harTestTouchGl.getChildAt(i)
            if ((childView?.tag as? Boolean) != true) {
                return
            }
        }
        //该测试项完成
        val intent = Intent().apply {
            putExtra("state", HardwareCommon.NORMAL)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
