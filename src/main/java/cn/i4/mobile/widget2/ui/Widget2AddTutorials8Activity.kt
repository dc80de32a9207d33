/*
 * Shows the add-widget tutorial for Android 8.0 and later. initData gives the header a right-hand
 * action that opens the general tutorial screen, binds the shared Widget2AddViewModel, and asks it
 * for tutorial images with argument 3. The @Point annotation tags entry to the screen with its pid
 * for statistics.
 */
package cn.i4.mobile.widget2.ui

import android.content.Intent
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.databinding.Widget2AddTutorials8ActivityBinding
import cn.i4.mobile.widget2.viewmodel.Widget2AddViewModel

class Widget2AddTutorials8Activity : BaseActivity<Widget2AddViewModel, Widget2AddTutorials8ActivityBinding>() {

    override fun layoutId(): Int {
        return R.layout.widget2_add_tutorials8_activity
    }

    @Point(pid = 70206.0, value = "进入8.0以上添加教程界面")
    override fun initData() {
        // The header action uses the string resource widget2_android8_desktop_add and the colour
        // public_color_1A2F51.
        mDatabind.widgetInclude.initRight(R.string.widget2_android8_desktop_add,
            R.color.public_color_1A2F51) {
            startActivity(Intent(
                this@Widget2AddTutorials8Activity,
                Widget2AddTutorialsActivity::class.java,
            ).putExtrasParams())
        }
        mDatabind.viewModel = mViewModel
        // The general tutorial screen passes 1 here instead of 3.
        mViewModel.requestAddWidgetImages(3)
    }
}
