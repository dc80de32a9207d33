/*
 * Shows a virtual app's name and icon while it opens, using data looked up by the package name in
 * the extras. A package flagged by VAppInfo.ignorePackage instead gets a toast, and the screen
 * closes.
 */
package cn.i4.mobile.virtualapp.ui.activity

import android.content.Intent
import android.os.Bundle
import cn.i4.mobile.commonsdk.app.ext.getExtrasInt
import cn.i4.mobile.commonsdk.app.ext.getExtrasParcelable
import cn.i4.mobile.commonsdk.app.ext.getExtrasString
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.base.VActivity
import cn.i4.mobile.virtualapp.data.models.PackageAppData
import cn.i4.mobile.virtualapp.data.repo.PackageAppDataStorage
import cn.i4.mobile.virtualapp.databinding.VappActivityLoadingBinding
import cn.i4.mobile.virtualapp.utils.VAppInfo
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VAppLoadingActivity : VActivity<BaseViewModel, VappActivityLoadingBinding>() {

    private var appModel: PackageAppData? = null

    override fun layout(): Int = R.layout.vapp_activity_loading

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getExtrasInt("userId")
        val packageName = getExtrasString("packageName")
        // The cast throws if the "intent" extra is missing or is not an Intent.
        val intent = getExtrasParcelable("intent") as Intent

        appModel = PackageAppDataStorage.get().acquire(packageName)
        // Throws if acquire returned null for this package name.
        mDatabind.packageName = appModel!!.name
        mDatabind.icon = appModel!!.icon

        // The check runs after binding, so the name and icon are already set when an unsupported
        // package closes the screen.
        if (VAppInfo.ignorePackage(packageName)) {
            ToastUtils.showShort(R.string.vapp_not_support)
            finish()
        }
    }

}
