/*
 * Shows the general add-widget tutorial: initData binds the shared Widget2AddViewModel and asks it
 * for tutorial images with argument 1.
 */
package cn.i4.mobile.widget2.ui

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.databinding.Widget2AddTutorialsActivityBinding
import cn.i4.mobile.widget2.viewmodel.Widget2AddViewModel

class Widget2AddTutorialsActivity :
    BaseActivity<Widget2AddViewModel, Widget2AddTutorialsActivityBinding>() {

    override fun layoutId(): Int {
        return R.layout.widget2_add_tutorials_activity
    }

    /**
     * Tags entry to this screen for statistics under pid 70205.
     */
    @Point(pid = 70205.0, value = "进入添加教程界面")
    override fun initData() {
        mDatabind.viewModel = mViewModel
        mViewModel.requestAddWidgetImages(1)
    }
}
