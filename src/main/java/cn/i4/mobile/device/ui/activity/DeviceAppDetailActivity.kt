/*
 * Shows the details of one installed app, handed in as a DeviceAppChild under the "detail" intent
 * extra and kept in the view model's detailData, which the layout binding, the menu actions and
 * the removal receiver all read. A drop-down menu offers two actions. Export copies the APK into
 * the export folder and shows a dialog with the saved path and a clipboard button. Uninstall opens
 * the system delete prompt. A package-removed receiver is registered in initView and unregistered
 * in onDestroy, and closes the screen once this app is gone.
 */
package cn.i4.mobile.device.ui.activity

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.clipboardManager
import cn.i4.mobile.commonsdk.app.ext.isInView
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceAppChild
import cn.i4.mobile.device.databinding.DeviceActivityAppDetailBinding
import cn.i4.mobile.device.state.DeviceAppDetailViewModel
import cn.i4.mobile.device.ui.adapter.DeviceTemplateAdapter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

public class DeviceAppDetailActivity : BaseActivity<DeviceAppDetailViewModel, DeviceActivityAppDetailBinding>() {

    override fun layoutId(): Int {
        return R.layout.device_activity_app_detail
    }

    /**
     * Kept as a field so onDestroy can unregister the same receiver instance that
     * observerUninstallResult registered.
     */
    var uninstallReceiver: BroadcastReceiver? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val detailData = mViewModel.detailData
        // Every later action and the removal receiver read the package from this value, so it is
        // set before the bindings and the adapter refresh.
        detailData.value = intent.getSerializableExtra("detail") as DeviceAppChild
        mDatabind.data = mViewModel
        mDatabind.detailAdapter = DeviceTemplateAdapter()
        mDatabind.click = DeviceAppClickProxy()
        // Called after detailData and the bindings are assigned, so the refresh works on this
        // app's data.
        mViewModel.notifyAdapter()
        observerUninstallResult()
    }


    private fun observerUninstallResult() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // ACTION_PACKAGE_REMOVED carries a package: URI, and a filter with no data scheme matches
        // only intents without data, so this line is what lets the receiver fire.
        intentFilter.addDataScheme("package")
        // The receiver closes this screen only when the shown package is removed and not replaced.
        // That includes the uninstall started from uninstallApplication.
        uninstallReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // For "package:com.example.app" the schemeSpecificPart is "com.example.app";
                // removals of any other app are ignored.
                if (intent?.data?.schemeSpecificPart != mViewModel.detailData.value?.packageName) return
                // EXTRA_REPLACING is true when the removal is part of an update that reinstalls
                // the package, so the screen stays open.
                if (intent?.getBooleanExtra(Intent.EXTRA_REPLACING, false) == true) return
                finish()
            }
        }
        registerReceiver(uninstallReceiver, intentFilter)
    }

    /**
     * Sees every touch before the child views do. A press outside both the menu button and the
     * menu closes an open menu. Calling super afterwards still delivers the same press to whatever
     * view was tapped.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (!mDatabind.deviceMenuIv.isInView(event.rawX, event.rawY) && !mDatabind.deviceMenuSl.isInView(event.rawX, event.rawY))
                if (mDatabind.deviceMenuSl.visibility == View.VISIBLE) {
                    mDatabind.deviceMenuSl.visibility = View.GONE
                }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(uninstallReceiver)
    }


    inner class DeviceAppClickProxy {
        var back = View.OnClickListener {
            finish()
        }

        /**
         * GONE becomes VISIBLE, and any other state becomes GONE, so repeated taps toggle the
         * menu.
         */
        fun showOrHindMenu() {
            mDatabind.deviceMenuSl.visibility =
                if (mDatabind.deviceMenuSl.visibility == View.GONE) View.VISIBLE else View.GONE
        }

        fun exportApk() {
            mDatabind.deviceMenuSl.visibility = View.GONE
            val detailInfo = mViewModel.detailData.value
            if (detailInfo != null) {
                // For package com.example.app with versionName 1.2 this gives exportPath +
                // "com.example.app_1.2.apk".
                val savePath = CommonUtils.exportPath + detailInfo.packageName + "_" + detailInfo.versionName + ".apk"
                // When the copy reports false, only the failure toast below is shown.
                if (FileUtils.copy(detailInfo.installPackagePath, savePath)) {
                    // The path is wrapped in a font tag so Html.fromHtml renders it in a lighter
                    // colour after the message text.
                    val htmlMessage =
                        StringUtils.getString(R.string.device_app_export_content) +
                                "<font color='#B8C0D4'>" +
                                savePath +
                                "</font>"
                    DialogShow.requestPermissionDialog(this@DeviceAppDetailActivity)
                        .setTitle(R.string.device_app_export_title)
                        .setRevealText(R.string.public_enter)
                        .setNavigationText(R.string.device_app_export_copy)
                        .setOnNavigationClickListener {
                            // The navigation button puts the saved path on the clipboard as plain
                            // text, then confirms with a toast.
                            clipboardManager.setPrimaryClip(
                                ClipData.newPlainText(
                                    "Label",
                                    savePath
                                )
                            )
                            ToastUtils.showShort(R.string.device_app_export_copy_clipboard)
                        }
                        .setContext(Html.fromHtml(htmlMessage))
                        .show()
                } else {
                    ToastUtils.showShort(R.string.device_app_export_fail)
                }
            }
        }

        fun uninstallApplication() {
            mDatabind.deviceMenuSl.visibility = View.GONE
            val info = mViewModel.detailData.value!!
            val uri = Uri.fromParts("package", info.packageName, null)
            // ACTION_DELETE with a package:<name> URI opens the system uninstall prompt. No result
            // comes back here; a confirmed uninstall shows up only as the package-removed
            // broadcast.
            val intent = Intent(Intent.ACTION_DELETE, uri)
            startActivity(intent)
        }
    }
}
