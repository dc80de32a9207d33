/*
 * Shows and hides an XPopup loading dialog from an Activity or Fragment, keeping the open one in a
 * single file-level slot. A Fragment routes both calls through its host: a BaseActivity handles
 * them with its own showLoading and dismissLoading, any other Activity uses these Activity
 * extensions, and a detached Fragment does nothing.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * One dialog slot shared by every Activity; each show first dismisses the dialog it replaces,
 * so dismissLoadingExt closes the only one open.
 */
private var loadingDialog: LoadingPopupView? = null

/**
 * 是否可以点击回退
 * 是否可以点击周围消失
 */
fun Activity.showLoadingExt(
    message: String = getString(R.string.public_loading),
    backProcess: Boolean = false,
    touchProcess: Boolean = false
) {
    loadingDialog?.dismiss()
    // backProcess and touchProcess both default to false, so by default neither the back key nor a
    // tap outside closes the dialog; it stays until dismissed in code.
    loadingDialog = XPopup.Builder(this)
        .dismissOnBackPressed(backProcess)
        .dismissOnTouchOutside(touchProcess)
        .asLoading(message, R.layout.loading_anim)

    loadingDialog?.setTitle(message)
    loadingDialog?.show()
}

/**
 * 是否可以点击回退
 * 是否可以点击周围消失
 */
fun Fragment.showLoadingExt(
    message: String = getString(R.string.public_loading),
    backProcess: Boolean = false,
    touchProcess: Boolean = false
) {
    when (activity) {
        is BaseActivity<*, *> -> {
            // activity is a getter, so the is-check cannot smart-cast it and the explicit cast is
            // needed.
            val baseActivity = activity as BaseActivity<*, *>
            baseActivity.showLoading(message, backProcess, touchProcess)
        }
        null -> {
        }
        else -> {
            activity?.showLoadingExt(message, backProcess, touchProcess)
        }
    }
}

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    when (activity) {
        is BaseActivity<*, *> -> {
            val baseActivity = activity as BaseActivity<*, *>
            baseActivity.dismissLoading()
        }
        null -> {
        }
        else -> {
            activity?.dismissLoadingExt()
        }
    }
}
