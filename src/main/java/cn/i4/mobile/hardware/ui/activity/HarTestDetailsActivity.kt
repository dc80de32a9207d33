/*
 * Shows the details of one hardware test record, chosen by an Int "id" extra. The layout is bound
 * to the view model and a new HarTestDetailsAdapter, and the view model is asked to load the
 * record with its test items. If the extra is missing, a toast is shown and the screen closes.
 * onCreate also sets up a transparent status bar and a dark navigation bar.
 */
package cn.i4.mobile.hardware.ui.activity

import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.setTileColor
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.databinding.HarTestDetailsActivityBinding
import cn.i4.mobile.hardware.ui.adapter.HarTestDetailsAdapter
import cn.i4.mobile.hardware.viewmodel.HarTestDetailsViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.util.extraAct

class HarTestDetailsActivity: BaseActivity<HarTestDetailsViewModel, HarTestDetailsActivityBinding>(){

    /**
     * Delegated read of the "id" extra; it is nullable, so initData must handle the case where no
     * id was passed.
     */
    private val id by extraAct<Int>("id")

    override fun layoutId(): Int {
        return R.layout.har_test_details_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //透明状态栏
        ImmersionBar.with(this, false).run {
            statusBarColor(R.color.public_color_transparent)
            statusBarDarkFont(false)
            navigationBarColor(R.color.public_color_10142A)
            navigationBarDarkIcon(false)
            // The placeholder view public_bar_view takes the status bar's height, so content stays
            // below the transparent bar.
            statusBarView(findViewById(R.id.public_bar_view))
            keyboardEnable(false)
            init()
        }
    }

    @Point(pid = 90004.0, value = "进入测试详情页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The included title binding is nullable, so its styling is skipped when it is absent.
        mDatabind.harTestDetailsInclude?.also {
            it.setTileColor(it.resources.getColor(R.color.public_white))
            it.setBackgroundColor(it.resources.getColor(R.color.public_color_transparent))
            it.setTileBackImageColor(R.color.public_color_99686C86)
        }

        mDatabind.viewModel = mViewModel
        // Setting the adapter and view model here fills the list from the loaded record.
        mDatabind.adapter = HarTestDetailsAdapter()
    }

    override fun initData() {
        // Only a present id reaches the view model, so no lookup is ever made with a missing id.
        id?.also {
            mViewModel.getHarTestRecordWithHarTestItemByID(it)
        } ?:let {
            ToastUtils.showShort("查询id错误")
            finish()
        }
    }

}
