/*
 * Shows one app's stored data so the user can clear it: an AppCache passed in the "data" extra is
 * put into the view model's appInfo, and the layout is bound to the view model, an adapter and
 * click handlers. The clear-data click opens the system app-details settings page for that
 * package. When that page returns, the app's data size is queried again and written back into
 * appInfo. Both onResume and the click handler read appInfo with !!, so they rely on it being
 * non-null.
 */
package cn.i4.mobile.slimming.ui.page.app

import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.getExtrasSerializable
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.AppCache
import cn.i4.mobile.slimming.data.source.QueryPackage
import cn.i4.mobile.slimming.databinding.SlimmingActivityAppClearBinding
import cn.i4.mobile.slimming.state.AppClearViewModel
import cn.i4.mobile.slimming.ui.adapter.SliAppClearAdapter

class SlimmingAppClearActivity : BaseActivity<AppClearViewModel, SlimmingActivityAppClearBinding>() {
    override fun layoutId(): Int {
        return R.layout.slimming_activity_app_clear
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.appInfoAdapter = SliAppClearAdapter()
        mDatabind.click = AppClearClick()
        //接收外来参数 应用数据
        val data = getExtrasSerializable("data") as AppCache?
        if (data != null) {
            mViewModel.appInfo.value = data
            mViewModel.notifyAppInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the settings page, so uninstalling the
        // app there closes this screen too.
        if (QueryPackage.isUninstall(mViewModel.appInfo.value!!.packageName)) {
            finish()
        }
    }

    /**
     * 应用清理界面点击
     */
    inner class AppClearClick {

        val backClick = View.OnClickListener {
            finish()
        }

        /**
         * 点击[清理应用数据] 按钮 (清空应用数据)
         */
        @Point(value = "点击清理应用数据", pid = 48014.0)
        fun startAppSystemPage() {
            // The result callback ignores both result values and re-queries the size after any
            // return, since the user may have cleared the data in settings.
            this@SlimmingAppClearActivity.startNewActivityForResult(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mViewModel.appInfo.value!!.packageName, null)
            ) { _, _ ->
                QueryPackage.getApkDataSize(
                    this@SlimmingAppClearActivity,
                    mViewModel.appInfo.value!!
                ) {
                    mViewModel.appInfo.value = it
                    mViewModel.notifyAppInfo()
                }
            }
        }
    }
}
