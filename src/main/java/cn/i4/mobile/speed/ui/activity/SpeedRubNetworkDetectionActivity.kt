/*
 * Scans the local network from a screen that first checks that Wi-Fi or a hotspot is on, then asks
 * SpeedViewModel for the current Wi-Fi info and the list of local-area IPs. The view model's
 * myWifiInfoBean carries a progressRate. createObserver watches it, and once progress reaches 100,
 * changeView(2) swaps the scanning include for the result include. The title bar's right image
 * restarts the scan by resetting progress to 0 and repeating both requests.
 */
package cn.i4.mobile.speed.ui.activity

import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.setTileColor
import cn.i4.mobile.commonsdk.app.ext.setTileTextViewShow
import cn.i4.mobile.commonsdk.app.ext.setTitleRightImage
import cn.i4.mobile.commonsdk.app.ext.wifiManager
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.speed.R
import cn.i4.mobile.speed.databinding.SpeedRubNetworkDetectionActivityBinding
import cn.i4.mobile.speed.ui.adapter.SpeedWifiDeviceAdapter
import cn.i4.mobile.speed.viewmodel.SpeedViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.Method
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class SpeedRubNetworkDetectionActivity : BaseActivity<SpeedViewModel, SpeedRubNetworkDetectionActivityBinding>() {

    override fun layoutId(): Int  = R.layout.speed_rub_network_detection_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).run {
            statusBarColor(cn.i4.mobile.commonsdk.R.color.public_color_transparent)
            statusBarDarkFont(false)
            navigationBarColor(cn.i4.mobile.commonsdk.R.color.public_black)
            navigationBarDarkIcon(false)
            statusBarView(findViewById<View>(cn.i4.mobile.commonsdk.R.id.public_bar_view))
            keyboardEnable(false)
            init()
        }
    }

    @Point(pid = 80003.0, value = "进入蹭网检测界面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.speedRubInclude?.run {
            setTileColor(resources.getColor(R.color.public_white))
            setTileTextViewShow(View.GONE)
            setBackgroundColor(resources.getColor(R.color.public_color_transparent))
            setTileBackImageColor(R.color.public_white)
            // Restart action: changeView(1) goes back to the scanning page and progress is set
            // back to 0. Reassigning the same bean makes LiveData notify observers again, so the
            // bound views show the reset before the new requests run.
            setTitleRightImage(R.drawable.public_svg_end_title,R.color.public_color_A8AEC5,View.GONE) {
                changeView(1)
                mViewModel.myWifiInfoBean.value?.progressRate = 0
                mViewModel.myWifiInfoBean.value = mViewModel.myWifiInfoBean.value
                mViewModel.getMyWifiInfo()
                mViewModel.getLocalAreaIpList()
            }
        }
        mDatabind.viewModel = mViewModel
        mDatabind.adapter = SpeedWifiDeviceAdapter()

        val builder = Glide.with(this)
            .asDrawable()
        // The Glide drawable builder and the Lottie view from the scanning include are handed to
        // the view model, which loads the background itself.
        mViewModel.loadBackground(builder, mDatabind.speedInclude1.speedRubLottie)
    }

    override fun initData() {
        // Scanning needs either Wi-Fi enabled or the hotspot on. With neither, a toast is shown
        // and the screen closes without starting any request.
        when {
            NetworkUtils.getWifiEnabled() ||
                    isApOpen() -> {
                mViewModel.getMyWifiInfo()
                mViewModel.getLocalAreaIpList()
            }
            else -> {
                ToastUtils.showShort(R.string.speed_not_connection_wifi_or_ap)
                finish()
            }
        }

    }

    // The hotspot state is only reachable through the hidden WifiManager API
    private fun isApOpen(): Boolean {
        // Any failure of the reflective lookup or call, such as the method not existing on this
        // device, yields false. initData then treats the hotspot as off.
        return runCatching {
            val method: Method = wifiManager.javaClass.getDeclaredMethod("isWifiApEnabled")
            method.isAccessible = true
            method.invoke(wifiManager) as Boolean
        }.getOrElse { false }
    }

    override fun initEvent() {
        mDatabind.speedInclude1.run {
            speedRubStopTest.clickNoRepeat {
                finish()
            }
        }
    }

    override fun createObserver() {
        mViewModel.myWifiInfoBean.observe(this){ it ->
            if ((it?.progressRate?: 0) >= 100){
                changeView(2)
            }
        }
    }

    // tag 2 shows the finished result page, any other tag the scanning page
    fun changeView(tag: Int){
        // The title text and the restart image appear only on the result page.
        mDatabind.speedRubInclude?.run {
            setTileTextViewShow(if(tag == 2) View.VISIBLE else View.GONE)
            setTitleRightImage(visibility = if(tag == 2) View.VISIBLE else View.GONE)
        }
        // The two includes are always set to opposite visibility, so exactly one of the scanning
        // and result pages is shown.
        mDatabind.speedInclude1.root.visibility = if (tag == 2) View.GONE else View.VISIBLE
        mDatabind.speedInclude2.root.visibility = if (tag != 2) View.GONE else View.VISIBLE
    }

}
