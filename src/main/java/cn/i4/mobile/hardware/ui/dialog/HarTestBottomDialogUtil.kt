/*
 * Builds and shows HarTestBottomDialog from string resource ids through XPopup and keeps the
 * latest instance for dismissing and checking.
 */
package cn.i4.mobile.hardware.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class HarTestBottomDialogUtil(private val context: Context) {


    /**
     * Holds only the most recent dialog; null until showDialog runs.
     */
    var harTestBottomDialog: HarTestBottomDialog? = null
    fun showDialog(
        content: Int? = null,
        cancelText: Int? = null,
        confirmText: Int? = null,
        isFullScreen: Boolean = false,
        hasShadowBg: Boolean = true,
        imageResource: Int? = null,
        isHideCancel: Boolean = false,
        isRequestFocus:Boolean=true,
        isMove:Boolean=false,
        confirmListener: OnConfirmListener? = null,
        cancelListener: OnCancelListener? = null
    ) {
        // A new dialog per call replaces the reference without dismissing one already shown.
        harTestBottomDialog = HarTestBottomDialog(context).apply {
            setFullScreen(isFullScreen)
        }
        harTestBottomDialog?.setContentCancelConfirm(
            content?.let {
                context.getString(
                    it
                )
            },
            cancelText?.let { context.getString(it) },
            confirmText?.let { context.getString(it) }
        )
        harTestBottomDialog?.setImage(imageResource)
        harTestBottomDialog?.isMove(isMove)
        harTestBottomDialog?.setHideCancel(isHideCancel)
        harTestBottomDialog?.setListener(confirmListener = confirmListener, cancelListener = cancelListener)

        // Drag, outside touch and back press cannot close it, so only its buttons or dismissDialog
        // do; destroy-on-dismiss makes the dialog's destroy run.
        XPopup.Builder(context)
            .enableDrag(false)
            .hasShadowBg(hasShadowBg)
            .isRequestFocus(isRequestFocus)
            .isDestroyOnDismiss(true)
            .animationDuration(0)
            .offsetY(SizeUtils.dp2px(-50F))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(harTestBottomDialog)
            .show()

    }

    fun dismissDialog() {
        harTestBottomDialog?.dismiss()
    }

    /**
     * False when no dialog has been created.
     */
    fun isDialogShow(): Boolean {
        return harTestBottomDialog?.isShow ?: false
    }
}
