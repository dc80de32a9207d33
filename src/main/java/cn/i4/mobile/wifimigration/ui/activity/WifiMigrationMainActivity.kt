/*
 * Entry screen of the migration flow, reachable through the ARouter path
 * /wifimigration/WifiMigrationActivity. When the view is built, it shows the agreement and
 * permission dialog, and the second callback closes the screen. In initEvent, three views start
 * the old-device send screen, the new-device receive screen and the i4 code screen. The send and
 * receive screens are each started from a lambda handed to their own request helper.
 */
package cn.i4.mobile.wifimigration.ui.activity

import android.content.Intent
import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.permission.requestWifiMigrationReceive
import cn.i4.mobile.commonsdk.app.utils.permission.requestWifiMigrationSend
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimActivityMainBinding
import cn.i4.mobile.wifimigration.ui.activity.i4_Code.WifimI4QCodeActivity
import cn.i4.mobile.wifimigration.ui.activity.new_receiving.WifimNewReceivingActivity
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 *
 * Description: 全新换机主页面
 *
 */
@Route(path = "/wifimigration/WifiMigrationActivity")
class WifiMigrationMainActivity : BaseActivity<BaseViewModel, WifimActivityMainBinding>() {


    override fun layoutId(): Int {
        return R.layout.wifim_activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // inject fills ARouter-annotated fields of this activity from the launching intent's
        // extras.
        ARouter.getInstance().inject(this)
        // The first callback is empty, so agreeing just leaves the screen open. The second
        // callback finishes the activity.
        DialogShow.sendAgreementPermissionDialog(this, {
        }, {
            //退出
            finish()
        })

    }

    override fun initEvent() {

        //点击 旧设备去发送
        mDatabind.wifimConstraintlayout.clickNoRepeat {
            // WifimigrationOldSendActivity is started only inside this callback, so whether and
            // when it opens depends on requestWifiMigrationSend.
            requestWifiMigrationSend(this) {
                startActivity(Intent(this, WifimigrationOldSendActivity::class.java).putExtrasParams())
            }
        }
        //点击 新设备去接收
        mDatabind.wifimConstraintlayout2.clickNoRepeat {
            // Same pattern for the receiving side, gated by requestWifiMigrationReceive.
            requestWifiMigrationReceive(this, {
                startActivity(Intent(this, WifimNewReceivingActivity::class.java).putExtrasParams())
            })
        }
        //点击 i4Q码
        mDatabind.wifimTextview2.clickNoRepeat {
            // Unlike the other two screens, this one is started directly, with no request helper
            // in between.
            startActivity(Intent(this, WifimI4QCodeActivity::class.java).putExtrasParams())
        }
    }

}
