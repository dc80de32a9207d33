/*
 * Hardware-check home screen. onCreate styles the status and navigation bars. initView then shows
 * an agreement and permission dialog: accepting runs initBinding, which styles the header, binds
 * the view model and loads basic parameter data, while declining closes the activity. The test
 * button opens HarTestingActivity and the header's right-side text opens HarTestRecordActivity,
 * and both pass this activity's extras on through putExtrasParams.
 */
package cn.i4.mobile.hardware.ui.activity

import cn.i4.mobile.commonsdk.app.core.RouterHub
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.setTileColor
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.databinding.HarActivityMainBinding
import cn.i4.mobile.hardware.viewmodel.HarTestingViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * description: 硬件检测主页面
 */
@Route(path = RouterHub.HardwareGroup.HardwareMainActivity)
class HardwareMainActivity : BaseActivity<HarTestingViewModel, HarActivityMainBinding>() {
    override fun layoutId() = R.layout.har_activity_main
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .apply {
                statusBarColor(R.color.public_color_transparent)
                statusBarDarkFont(false)
                navigationBarColor(R.color.public_color_10142A)
                navigationBarDarkIcon(false)
                // Uses the layout's public_bar_view as the spacer beneath the transparent status
                // bar.
                statusBarView(findViewById(R.id.public_bar_view))
                keyboardEnable(false)
            }
            .init()
    }
    @Point(pid = 90001.0, value = "进入硬件检测主页")
    override fun initView(savedInstanceState: Bundle?) {
        // Fills any ARouter-injected fields before the page is set up.
        ARouter.getInstance().inject(this)
        // The dialog only starts the setup. initBinding runs later, if at all, so until the user
        // accepts the header stays unstyled and no data is loaded.
        DialogShow.sendAgreementPermissionDialog(this, {
            //同意 初始化页面
            initBinding()
        }, {
            finish()
        })
        // Runs right after the dialog is shown, without waiting for the user's choice.
        super.initView(savedInstanceState)
    }
    /**
     * 完善页面
     */
    fun initBinding() {
        //头部信息,标题和返回按钮
        mDatabind.harMainInclude?.apply {
            this.setTileColor(this.resources.getColor(R.color.public_white))
            this.setBackgroundColor(this.resources.getColor(R.color.public_color_transparent))
            this.setTileBackImageColor(R.color.public_color_99686C86)

            this.initRight(R.string.har_inspection_record, R.color.public_color_99686C86) {
                //点击事件
                startActivity(
                    Intent(this@HardwareMainActivity, HarTestRecordActivity::class.java).putExtrasParams()
                )
            }
        }
        //部分页面数据绑定；
        mDatabind.viewModel = mViewModel
        // The layout reads from mViewModel, so it is assigned to the binding before this call
        // loads the data.
        mViewModel.getBasicParameterData()
    }
    override fun initEvent() {
        //初始化点击事件
        mDatabind.harMainTestBut.clickNoRepeat {
            startActivity(Intent(this, HarTestingActivity::class.java).putExtrasParams())
        }
    }
}
