/*
 * Builds and shows two modal prompts, runs the caller's callback only on confirmation, and returns
 * the shown dialog so the caller can dismiss it.
 */
package cn.i4.mobile.virtualapp.utils

import android.app.Activity

import cn.i4.mobile.commonsdk.app.ui.dialog.ActionFitterDialog
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.ui.dialog.VirtualDeveloperDialog

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 全局定位的引导弹窗
 */
object VirtualDialog {

    /**
     * 引导打开开发者选项，确定后执行 onEnter
     */
    @JvmStatic
    fun showOpenDeveloperDialog(activity: Activity, onEnter: () -> Unit): BasePopupView {
        // Touches outside the popup leave it open; onEnter is passed to the custom dialog, which
        // decides when to call it.
        return XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .asCustom(VirtualDeveloperDialog(activity, onEnter))
            .show()
    }

    /**
     * 引导把本应用设为模拟位置应用，点“去设置”后执行 onEnter
     */
    @JvmStatic
    fun showDeveloperMode(activity: Activity, onEnter: () -> Unit): ActionFitterDialog {
        return ActionFitterDialog.automaticConfig(
            activity,
            R.string.vapp_global_mock_app_title,
            R.string.vapp_global_mock_app_content,
            R.string.vapp_global_cancel,
            R.string.vapp_global_goto_setting
        ).setOnRevealClickListener { dialog ->
            dialog.dismiss()
            // Runs after dismiss, so the callback starts with the dialog already closing.
            onEnter()
        }.show()
    }
}
