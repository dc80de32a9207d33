/*
 * Settings screen that shows the cache size and turns row taps into actions. On start it binds the
 * view model, asks it for the cache size and observes cacheSize to put each new value into a text
 * view. Taps on the rows toggle notifications, open PermissionSettingActivity, open the agreement
 * or privacy page in a web view with a localized title, or clear caches through the view model.
 */
package cn.i4.mobile.my.ui.activity

import android.content.Intent
import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.activity.WebViewActivity.Companion.startWebView
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MySettingActivityBinding
import cn.i4.mobile.my.viewmodel.MySettingViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MySettingActivity : BaseActivity<MySettingViewModel, MySettingActivityBinding>() {
    override fun layoutId(): Int = R.layout.my_setting_activity

    override fun initView(savedInstanceState: Bundle?) {
        // Exposes the view model to the layout's binding expressions.
        mDatabind.viewModel = mViewModel
    }

    override fun initData() {
        mViewModel.getCacheSize()
    }

    override fun createObserver() {
        mViewModel.cacheSize.observe(this) {
            // Each value emitted by cacheSize replaces the text as it is, with no formatting here.
            mDatabind.myAppcompattextview3.text = it
        }
    }

    override fun initEvent() {
        // 1、消息提醒
        mDatabind.mySettingCl1.clickNoRepeat {
            mViewModel.setOnOffNotifications()
        }
        // 2、系统权限
        mDatabind.mySettingCl2.clickNoRepeat {
            startActivity(
                Intent(
                    this,
                    PermissionSettingActivity::class.java
                ).putExtrasParams()
            )
        }
        // 4、用户服务协议
        mDatabind.mySettingCl4.clickNoRepeat {
            val title = getString(R.string.my_user_services_agreement)
            val url = "https://static.example/pages/agreement_c/index.html"
            startWebView(title, url)
        }
        // 5、隐私政策
        mDatabind.mySettingCl5.clickNoRepeat {
            val title = getString(R.string.my_privacy_policy)
            val url = "https://static.example/pages/privacy/android/index.html"
            startWebView(title, url)
        }

        // 3、清除缓存
        mDatabind.mySettingCl3.clickNoRepeat {
            mViewModel.clearAllCaches()
        }
    }
}
