/*
 * Entry page of the speed feature, leading to two tools. initView shows the agreement dialog with
 * initBinding as its first callback and finish as its second, so the buttons get click handlers
 * only through that dialog. Each button asks for the same five permissions and opens its screen
 * only when the result callback reports true.
 */
package cn.i4.mobile.speed.ui.activity

import cn.i4.mobile.commonsdk.app.core.RouterHub
import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.utils.permission.getPermission
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.speed.R
import cn.i4.mobile.speed.databinding.SpeedActivityMainBinding
import cn.i4.mobile.speed.viewmodel.SpeedViewModel
import com.alibaba.android.arouter.launcher.ARouter
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

@Route(path = RouterHub.SpeedGroup.SpeedMainActivity)
class SpeedMainActivity : BaseActivity<SpeedViewModel, SpeedActivityMainBinding>() {
    override fun layoutId() = R.layout.speed_activity_main

    /**
     * The Point annotation, from the statistics aspect package, tags entry into this page with a
     * page id and a label.
     */
    @Point(pid = 80001.0, value = "进入网络检测主页")
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        //合规设置
        DialogShow.sendAgreementPermissionDialog(this, { initBinding() }, { finish() })
        // The base initView runs right after the dialog is shown, without waiting for either
        // callback.
        super.initView(savedInstanceState)
    }

    fun initBinding() {
        mDatabind.speedMainButRubNetwork.clickNoRepeat {
            //申请权限
            val permission = getPermission()
            // Priority is set before addPermissionRequests is called, so the request made there
            // uses it.
            permission.priorityState = PermissionI4.PriorityState.ALL_FORCIBLY
            permission.addPermissionRequests(
                this, arrayOf(
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
            {
                // it carries the grant result; when it is false nothing is launched and the user
                // stays on this page.
                if (it) {
                    startActivity(Intent(this, SpeedRubNetworkDetectionActivity::class.java).putExtrasParams())
                }
            }
        }
        // Mirrors the handler above with the same permission list and differs only in the activity
        // it launches, so a change to the list belongs in both places.
        mDatabind.speedMainButNetworkDiagnosis.clickNoRepeat {
            //申请权限
            val permission = getPermission()
            permission.priorityState = PermissionI4.PriorityState.ALL_FORCIBLY
            permission.addPermissionRequests(
                this, arrayOf(
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
            {
                if (it) {
                    startActivity(Intent(this, SpeedNetworkDiagnosisActivity::class.java).putExtrasParams())
                }
            }
        }
    }
}
