/*
 * Runs a headless fragment that opens this app's system settings page and tells a listener when
 * the user comes back. getRxPermissionResultFragment finds the instance by its class-name tag, or
 * adds one. The launch and the result are linked by request code 1. The listener is read only in
 * onActivityResult, so addOnBackPageResult must run before the user returns.
 */
package cn.i4.mobile.commonsdk.app.utils.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.i4.mobile.commonsdk.app.utils.Logger
import com.blankj.utilcode.util.AppUtils

/**
 * 系统权限监听
 */
class RxPermissionResultFragment : Fragment() {

    companion object {
        fun getRxPermissionResultFragment(activity: FragmentActivity): RxPermissionResultFragment {
            val fragmentManager = activity.supportFragmentManager
            var rxPermissionResultFragment =
                fragmentManager.findFragmentByTag(RxPermissionResultFragment::class.java.simpleName) as RxPermissionResultFragment?
            if (rxPermissionResultFragment == null) {
                rxPermissionResultFragment = RxPermissionResultFragment()
                fragmentManager.beginTransaction()
                    .add(rxPermissionResultFragment, RxPermissionResultFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
                // Commits the add at once so the fragment is attached before callers chain
                // startActivityForResult, which throws on an unattached fragment.
                fragmentManager.executePendingTransactions()
            }
            return rxPermissionResultFragment
        }
    }

    /**
     * Held only in memory; a recreated fragment starts with null, and the safe call then skips the
     * callback.
     */
    private var onBackPageResult: OnBackPageResult? = null

    /**
     * 当从系统设置窗口返回之后执行
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d("requestCode >>> $requestCode")
        // resultCode and data are not checked: any return from request 1 fires the callback,
        // whether or not a permission changed.
        when (requestCode) {
            1 -> {
                onBackPageResult?.onBackResult()
            }
        }
    }

    fun requestSystemAlertWindowPermissionNow(): RxPermissionResultFragment {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a "package:<app id>" URI so the details screen opens for this app.
        val uri = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
        intent.data = uri
        startActivityForResult(intent, 1)
        return this
    }

    fun addOnBackPageResult(onBackPageResult: OnBackPageResult): RxPermissionResultFragment {
        this.onBackPageResult = onBackPageResult
        return this
    }

    interface OnBackPageResult {
        fun onBackResult()
    }
}
