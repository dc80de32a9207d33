/*
 * Shows a centered popup with the statement layout, and its enter view just closes it without
 * reporting anything back to the caller.
 */
package cn.i4.mobile.virtualapp.ui.dialog

import android.content.Context
import android.view.View

import cn.i4.mobile.virtualapp.R

import com.lxj.xpopup.core.CenterPopupView

class VAppStatementDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.vapp_dialog_statement
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.v_app_home_dialog_enter).setOnClickListener { dismiss() }
    }
}
