/*
 * Shows a bottom popup whose text, image, cancel button, full-screen mode and bouncing hint are
 * set through setters before it is created. onCreate reads those fields, sets the system bars with
 * ImmersionBar, fills the views and wires the buttons; destroy releases the bars again. Values
 * given after onCreate has run are not applied.
 */
package cn.i4.mobile.hardware.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import cn.i4.mobile.commonsdk.app.ui.dialog.BottomPopupViewBinding
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.databinding.HarTestBottomDialogBinding
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 描述：底部提示对话框
 */
class HarTestBottomDialog(private val myContext: Context) :
    BottomPopupViewBinding<HarTestBottomDialogBinding>(
        myContext
    ) {
    /**
     * Null or empty text keeps what the layout defines.
     */
    private var content: String? = null
    private var confirmText: String? = null
    private var cancelText: String? = null
    private var imageResource: Int? = null
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: OnCancelListener? = null
    /**
     * Set in onCreate and kept for the dialog's life.
     */
    private lateinit var immersionBar: ImmersionBar
    private var isFullScreen: Boolean = false
    private var isHideCancel: Boolean = false
    private var move: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.har_test_bottom_dialog
    }

    override fun onCreate() {
        // myContext must be an Activity; any other Context makes the cast throw.
        immersionBar = ImmersionBar.with(myContext as Activity, dialog).apply {
            statusBarColor(cn.i4.mobile.commonsdk.R.color.public_color_transparent).statusBarDarkFont(true)
                .keyboardEnable(false)
            // Hides both the status and navigation bars, but only when setFullScreen(true) was
            // called first.
            if (isFullScreen) {
                hideBar(BarHide.FLAG_HIDE_BAR)
            }
        }
        immersionBar.init()
        initView()
        initEvent()
    }

    private fun initView() {
        if (!content.isNullOrEmpty()) {
            mDatabind.harTestBottomDialogTv.text = content
        }

        if (!cancelText.isNullOrEmpty()) {
            mDatabind.harTestBottomDialogCancel.text = cancelText
        }

        // Hiding takes effect after any cancel text is set, so that text is moot then.
        if (isHideCancel) {
            mDatabind.harTestBottomDialogCancel.visibility = View.GONE
        }

        if (!confirmText.isNullOrEmpty()) {
            mDatabind.harTestBottomDialogOk.text = confirmText
        }

        // When an image is given, the view's height is forced to 40dp before the drawable is set.
        imageResource?.let {
            mDatabind.harTestBottomDialogIv.apply {
                layoutParams = mDatabind.harTestBottomDialogIv.layoutParams.also {
                    it.height = SizeUtils.dp2px(40F)
                }
            }.setImageResource(it)
        }

        // Only a true value from isMove shows and starts the animated hint.
        if (move) {
            showMoveView()
        }
    }

    private fun showMoveView() {
        mDatabind.harTestBottomDialogMove.visibility = View.VISIBLE
        // Moves the hint down 16dp and back, taking one second each way, without end.
        val animation =
            TranslateAnimation(
                0F, 0F,
                0F, SizeUtils.dp2px(16F).toFloat()
            ).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
        mDatabind.harTestBottomDialogIvMove.animation = animation
        animation.start()

    }

    private
    fun initEvent() {
        // The listener runs before dismiss, and both buttons close the dialog.
        mDatabind.harTestBottomDialogCancel.clickNoRepeat {
            cancelListener?.onCancel()
            dismiss()
        }
        mDatabind.harTestBottomDialogOk.clickNoRepeat {
            confirmListener?.onConfirm()
            dismiss()
        }
    }

    /**
     * These two setters return the dialog for chaining; the others return nothing.
     */
    fun setListener(confirmListener: OnConfirmListener? = null, cancelListener: OnCancelListener? = null): HarTestBottomDialog {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
        return this
    }

    /**
     * Each argument overwrites the stored value, so a null clears an earlier one.
     */
    fun setContentCancelConfirm(content: String? = null, cancelText: String? = null, confirmText: String? = null): HarTestBottomDialog {
        this.content = content
        this.cancelText = cancelText
        this.confirmText = confirmText
        return this
    }

    fun setFullScreen(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
    }

    fun setImage(imageResource: Int?) {
        this.imageResource = imageResource
    }

    fun isMove(move: Boolean) {
        this.move = move
    }

    fun setHideCancel(isHideCancel: Boolean) {
        this.isHideCancel = isHideCancel
    }


    /**
     * Releases the ImmersionBar tied to the same activity and dialog pair used in onCreate.
     */
    override fun destroy() {
        super.destroy()
        ImmersionBar.destroy(myContext as Activity, dialog)
    }

}
