/*
 * Welcome screen of the virtual app. It binds the shared home item, a back-button holder and a
 * splash adapter whose item taps all open GlobalHomeActivity. The statement popup is built on the
 * first tap and kept for reuse.
 */
package cn.i4.mobile.virtualapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.base.VActivity
import cn.i4.mobile.virtualapp.data.models.virtualHomeItem
import cn.i4.mobile.virtualapp.databinding.VappActivitySplashBinding
import cn.i4.mobile.virtualapp.ui.activity.global.GlobalHomeActivity
import cn.i4.mobile.virtualapp.ui.adapter.VAppSplashAdapter
import cn.i4.mobile.virtualapp.ui.dialog.VAppStatementDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * Description:
 *      欢迎页
 */
class VAppActivity : VActivity<BaseViewModel, VappActivitySplashBinding>() {

    /**
     * Cached popup, built on the first showStatement call and reused afterwards.
     */
    private var basePopupView: BasePopupView? = null

    override fun layout(): Int {
        return R.layout.vapp_activity_splash
    }

    @Point("进入虚拟定位入口", pid = 50013.0)
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        mDatabind.data = virtualHomeItem
        mDatabind.click = VAppClick()
        mDatabind.splashAdapter = VAppSplashAdapter().apply {
            // The clicked position is ignored, so every item opens the same screen, with extras
            // attached by putExtrasParams called with no arguments.
            setOnItemClickListener { _, _, _ ->
                this@VAppActivity.startActivity(
                    Intent(this@VAppActivity, GlobalHomeActivity::class.java).putExtrasParams()
                )
            }
        }
        // clickNoRepeat ignores rapid repeated taps, so a double tap does not run showStatement
        // twice.
        mDatabind.vAppSplashDialog.clickNoRepeat {
            showStatement()
        }
    }

    @Point("点击免责声明", pid = 50002.0)
    fun showStatement() {
        // On the second and later calls the cached popup is shown again rather than building a new
        // one.
        if (null != this.basePopupView) {
            this.basePopupView!!.show()
            return
        }
        // isDestroyOnDismiss(false) keeps the view alive after a back press or outside touch, so
        // the cached instance above can still be shown.
        this.basePopupView = XPopup.Builder(this@VAppActivity)
            .isDestroyOnDismiss(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(VAppStatementDialog(this@VAppActivity))
            .show()
    }

    inner class VAppClick {
        val back = View.OnClickListener {
            finish()
        }
    }

}
