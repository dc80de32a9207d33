/*
 * Runs a manual gravity-sensor check and reports a verdict to whichever screen started it. A
 * bottom dialog asks the user to judge the sensor: its first callback returns
 * HardwareCommon.NORMAL and its second returns ABNORMAL, each as a "state" extra before closing.
 * Leaving with the back key or a back press returns NOTDETECTED instead. Every path sets
 * RESULT_OK, so the caller must read "state" to tell the outcomes apart.
 */
package cn.i4.mobile.hardware.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import cn.i4.mobile.commonsdk.app.app.BaseActivity2
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.ui.dialog.HarTestBottomDialogUtil
import cn.i4.mobile.hardware.utils.HardwareCommon
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HarTestGravityActivity : BaseActivity2<BaseViewModel>() {

    override fun layoutId(): Int {
        return R.layout.har_test_gravity_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //透明状态栏
        ImmersionBar.with(this, false).run {
            statusBarColor(R.color.public_color_transparent)
            statusBarDarkFont(false) // 设置状态栏字体颜色
            navigationBarColor(R.color.public_color_10142A)
            navigationBarDarkIcon(false)
            statusBarView(findViewById(R.id.public_bar_view))
            keyboardEnable(false)
            init()
        }
    }


    @Point(pid = 90005.0, value = "进入测试重力传感器页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The dialog opens as soon as the view is set up. Its cancel button reads "abnormal" and
        // its confirm button reads "normal".
        showTestDialog(
            R.string.har_test_gravity_tips,
            R.string.har_abnormal,
            R.string.har_normal
        )
    }


    private fun showTestDialog(content: Int, cancelBtnText: Int, confirmBtnText: Int) {
        HarTestBottomDialogUtil(this).showDialog(content
        , cancelBtnText
        , confirmBtnText
        , false
        , false
        , null
        , false
        , false
        ,  false, {
                // The result is set before finish() so that the caller receives it.
                val intent = Intent()
                intent.putExtra("state", HardwareCommon.NORMAL)
                setResult(RESULT_OK, intent)
                finish()
            }, {
                // This mirrors the first callback but reports ABNORMAL.
                val intent = Intent()
                intent.putExtra("state", HardwareCommon.ABNORMAL)
                setResult(RESULT_OK, intent)
                finish()
            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // NOTDETECTED is recorded before the default handling, which may close the activity.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            intent.putExtra("state", HardwareCommon.NOTDETECTED)
            setResult(RESULT_OK, intent)
            super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // This matches onKeyDown, so a back action handled by both paths writes the same result
        // twice without conflict.
        val intent = Intent()
        intent.putExtra("state", HardwareCommon.NOTDETECTED)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }
}
