/*
 * Profile screen fragment, registered at router path /my/MyFragment, that binds its view model and
 * sends each row click to an activity, the share popup or a version check. On every resume it asks
 * the view model to refresh photo and ring counts, passing downloadViewModel. That same shared
 * model supplies appVersionName, which createObserver shows in the version label.
 */
package cn.i4.mobile.my.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyFragmentHomeBinding
import cn.i4.mobile.my.ui.activity.MyAboutUsActivity
import cn.i4.mobile.my.ui.activity.MyFeedbackActivity
import cn.i4.mobile.my.ui.activity.MyPhotoActivity
import cn.i4.mobile.my.ui.activity.MyRingActivity
import cn.i4.mobile.my.ui.activity.MySettingActivity
import cn.i4.mobile.my.ui.dialog.MyShareDialog
import cn.i4.mobile.my.viewmodel.MyViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 路径 cn.i4.mobile.my.ui.fragment.MyFragment
 * 描述 我的界面
 *
 */
@Route(path = "/my/MyFragment")
class MyFragment : BaseFragment<MyViewModel, MyFragmentHomeBinding>() {

    override fun layoutId(): Int {
        return R.layout.my_fragment_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // Giving the binding the view model lets the layout's expressions read its data.
        mDatabind.mViewModel = mViewModel
    }

    override fun onResume() {
        super.onResume()
        // Counts reload on each resume, so returning from the photo or ring screens shows current
        // numbers.
        mViewModel.getPhotoAndRingCount(downloadViewModel)
    }

    override fun createObserver() {
        //版本号
        downloadViewModel.appVersionName.observe(this, {
            mDatabind.myAppNewVersion.text = it
        })
    }

    /**
     * 事件
     */
    override fun initEvent() {

        mDatabind.myPhotoSl.clickNoRepeat() {
            // Each launched activity gets its intent passed through putExtrasParams before
            // starting.
            startActivity(Intent(context, MyPhotoActivity::class.java).putExtrasParams())
        }

        mDatabind.myRingSl.clickNoRepeat() {
            startActivity(Intent(context, MyRingActivity::class.java).putExtrasParams())
        }

        mDatabind.mySlProblem.clickNoRepeat() {
            startActivity(Intent(context, MyFeedbackActivity::class.java).putExtrasParams())
        }
        mDatabind.mySlShare.clickNoRepeat() {
            //分享
            showShareDialog()
        }
        mDatabind.mySlSetting.clickNoRepeat() {
            //设置
            startActivity(Intent(context, MySettingActivity::class.java).putExtrasParams())
        }

        mDatabind.mySlAboutUs.clickNoRepeat() {
            //关于我们
            startActivity(Intent(context, MyAboutUsActivity::class.java).putExtrasParams())
        }

        mDatabind.mySlUpdata.clickNoRepeat() {
            //更新
            downloadViewModel.getAppVersionName(true)
        }

    }

    /**
     * 点击分享显示分享的对话框
     */
    @Point(
        pid = 46006.0, value = "点击分享应用"
    )
    /**
     * Does nothing while context is null, as when detached; otherwise each click builds and shows
     * a new share dialog.
     */
    private fun showShareDialog() {
        context?.let {
            XPopup.Builder(it)
                .asCustom(
                    MyShareDialog(
                        it
                    )
                )
                .show()
        }
    }
}
