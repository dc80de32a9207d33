/*
 * Shows the splash screen and then opens MainActivity, either right away when the launching intent
 * carries id 103 or when the Lottie animation ends. initData checks the external intent first,
 * then registers the animation-end listener and collects GPU info. On animation end, goToMainDoing
 * runs the first-launch picture and audio scan, sends a device event log and finishes.
 */
package cn.i4.mobile.ui.activity

import android.content.Intent
import android.os.Bundle

import cn.i4.mobile.MainActivity
import cn.i4.mobile.R
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.binding.LottieAnimationBindingAdapter
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.RemoteRequest
import cn.i4.mobile.commonsdk.app.utils.permission.isAgreeStorage
import cn.i4.mobile.commonsdk.app.utils.statistics.point.DevicesEvent
import cn.i4.mobile.databinding.SplashActivityBinding

import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LaunchActivity : BaseActivity<BaseViewModel, SplashActivityBinding>() {

    override fun layoutId(): Int {
        // When the activity is brought to the front of an existing task, it finishes at once but
        // still returns the same layout, because the method must return an id either way.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return R.layout.splash_activity
        }
        return R.layout.splash_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.public_color_transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.public_colorPrimary)
            .navigationBarDarkIcon(true)
            .keyboardEnable(true)
            .init()
    }

    // 启动页屏蔽返回键
    override fun onBackKeyDown() {
    }

    override fun initData() {
        externalIntentData()
        with(LottieAnimationBindingAdapter) {
            mDatabind.splashLottie.setOnAnimListener(animationEnd = {
                goToMainDoing()
            })
        }
        with(RemoteRequest) { mDatabind.glSurfaceView.setGpuInfo() }   //收集GPU渲染信息
    }

    private fun goToMainDoing() {
        //首次安装启动APP进行本地相册和音频扫描
        if (!Hawk.get("FirstStartApp", false)) {
            if (isAgreeStorage()) {
                downloadViewModel.firstInsertALocalPicture()
                downloadViewModel.firstInsertALocalAudio()
                Hawk.put("FirstStartApp", true)
            }
        }
        DevicesEvent.sendThrowableEventLogRequest()
        startActivity(Intent(this@LaunchActivity, MainActivity::class.java).putExtrasParams())
        finish()
    }

    /**
     * 处理外部跳转过来的数据
     */
    private fun externalIntentData() {
        // A missing extra yields the default -1 and never matches; on a match all incoming extras
        // are forwarded to MainActivity.
        if (intent?.getIntExtra("id", -1) == 103) {
            startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
            finish()
        }
    }
}
