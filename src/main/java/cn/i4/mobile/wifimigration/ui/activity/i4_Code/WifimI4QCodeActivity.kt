/*
 * Shows a QR code for a fixed download page. initData turns the app icon into a bitmap and builds
 * the code inside requestLaunchMain. The result is then set on the layout's image view, or the
 * failure is logged and a toast is shown.
 */
package cn.i4.mobile.wifimigration.ui.activity.i4_Code

import android.graphics.Bitmap
import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimI4QcodeActivityBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.king.zxing.util.CodeUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WifimI4QCodeActivity :
    BaseActivity<BaseViewModel, WifimI4QcodeActivityBinding>() {

    override fun layoutId(): Int {
        return R.layout.wifim_i4_qcode_activity
    }

    @Point(
        pid = 60002.0,
        value = "进入下载路行页面"
    )
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initData() {
        // The icon bitmap is built once, before the QR request, and is passed in as the centre
        // logo.
        val mLogoBitmap: Bitmap? = ConvertUtils.drawable2Bitmap(resources.getDrawable(R.mipmap.ic_icon))
        requestLaunchMain({
            val mUrl = "https://app-download.example/down/index.html"
            // The side length is dp2px(180f), for example 540 px on a density-3 screen. The logo
            // bitmap and the 0.2777778f factor go straight to CodeUtils.createQRCode.
            CodeUtils.createQRCode(
                mUrl,
                SizeUtils.dp2px(180f),
                mLogoBitmap, 0.2777778f
            )
        }, { it: Bitmap? ->
            mDatabind.wifimImageview2.setImageBitmap(it)
        }, {
            //生成二维码错误
            LogUtils.e("生成二维码错误" + it.message)
            // On failure the image view is left without a bitmap.
            ToastUtils.showShort(R.string.public_error_generating_qr_code)
        })
    }
}
