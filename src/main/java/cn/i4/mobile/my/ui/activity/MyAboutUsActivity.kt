/*
 * Fills the about screen with the installed app's name and version name, the version prefixed with
 * V. The included title bar gets the about-us title and a close action that finishes the screen.
 */
package cn.i4.mobile.my.ui.activity

import android.os.Bundle
import android.widget.TextView
import cn.i4.mobile.commonsdk.app.app.BaseActivity2
import cn.i4.mobile.commonsdk.app.ext.initClose
import cn.i4.mobile.my.R
import com.blankj.utilcode.util.AppUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 关于我们：app name and version.
 */
class MyAboutUsActivity : BaseActivity2<BaseViewModel>() {

    override fun layoutId(): Int = R.layout.my_about_us_activity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Passes the included bar the title string and a close action that finishes this activity.
        findViewById<android.view.View>(R.id.my_about_us_include).initClose(R.string.my_about_us) { finish() }
        findViewById<TextView>(R.id.my_about_us_name).text = AppUtils.getAppName()
        findViewById<TextView>(R.id.my_about_us_version).text = "V" + AppUtils.getAppVersionName()
    }
}
