/*
 * A centered popup that shows Wi-Fi connection progress in one of three states: loading, success
 * or fail. Each show method sets the close-icon tint, background color, Lottie asset, looping and
 * text, so the last call decides what is on screen. The dialog keeps two optional callbacks. One
 * runs on every dismissal. The other runs when the non-looping success animation finishes.
 * onCreate initializes Aria, tints the close icon and wires the close button to dismiss.
 */
package cn.i4.mobile.wifimigration.ui.dialog

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import cn.i4.mobile.commonsdk.app.ui.binding.LottieAnimationBindingAdapter
import cn.i4.mobile.commonsdk.app.ui.dialog.CenterPopupViewBinding
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimConnectionDialogBinding
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * @Description 连接Wi-Fi dialog
 */
class WifimConnectionDialog(context: AppCompatActivity) :
    CenterPopupViewBinding<WifimConnectionDialogBinding>(context) {

    /**
     * Read only inside the end callback registered by showConnectionSuccess, at the moment the
     * animation ends. A listener added after that call still fires, and one removed before the end
     * does not.
     */
    private var animationEndListen: (() -> Unit)? = null
    /**
     * Holds a single listener, so adding a new one replaces the previous one.
     */
    private var dismissListen: (() -> Unit)? = null

    override fun getImplLayoutId(): Int =  R.layout.wifim_connection_dialog

    override fun onCreate() {
        // Aria is initialized with the application context before the base popup's own creation
        // runs.
        Aria.init(Utils.getApp())
        super.onCreate()
        // Starts with the same close-icon tint as the loading state.
        setCloseImageColor(R.color.public_color_CCD8F8)
        initEvent()
    }

    private fun initEvent() {
        mDatabind.wifimConnectionDialogClose.clickNoRepeat {
            dismiss()
        }
    }

    /**
     * 设置关闭的图片颜色
     */
    private fun setCloseImageColor(@ColorRes color: Int) {
        // Recolors the shared delete SVG in the close view with the given color resource.
        SvgUtils.changeSvgColor(mDatabind.wifimConnectionDialogClose, R.drawable.public_svg_del, color)
    }

    override fun onDismiss() {
        // The listener is not cleared here, so it fires on each dismissal until
        // removeDismissListen is called, and it runs before the base dismissal handling.
        dismissListen?.invoke()
        super.onDismiss()
    }

    /**
     * 添加dismiss监听
     */
    fun addDismissListen(dismissListen:() -> Unit){
        this.dismissListen = dismissListen
    }

    /**
     * 移除dismiss监听
     */
    fun removeDismissListen(){
        dismissListen = null
    }

    /**
     * 是否有dismiss监听
     */
    fun hasDismissListen() = dismissListen != null

    /**
     * 添加Lottie动画播放完毕的监听
     */
    fun addSuccessfulAnimationEndListen(animationEndListen: () -> Unit) {
        // Replaces any earlier listener and takes effect even if set after showConnectionSuccess.
        this.animationEndListen = animationEndListen
    }

    /**
     * 移除Lottie动画播放完毕的监听
     */
    fun removeSuccessfulAnimationEndListen() {
        animationEndListen = null
    }

    /**
     * The loading state loops its animation on a white background.
     */
    fun showConnectionLoading() {
        setCloseImageColor(R.color.public_color_CCD8F8)
        mDatabind.wifimConnectionDialogCl.setBackgroundColor(resources.getColor(R.color.public_white))
        mDatabind.wifimConnectionDialogLottie.setAnimation("wifi_con_loading.json")
        mDatabind.wifimConnectionDialogLottie.loop(true)
        mDatabind.wifimConnectionDialogLottie.playAnimation()
        mDatabind.wifimConnectionDialogTv.text =
            StringUtils.getString(R.string.wifim_connection_dialog_loading)
    }

    fun showConnectionSuccess() {
        setCloseImageColor(R.color.public_white)
        mDatabind.wifimConnectionDialogCl.setBackgroundColor(resources.getColor(R.color.public_color_D7E2FF))
        mDatabind.wifimConnectionDialogLottie.setAnimation("wifi_con_seccess.json")
        // Looping is off so the animation reaches an end, which is what triggers the end callback
        // below.
        mDatabind.wifimConnectionDialogLottie.loop(false)
        mDatabind.wifimConnectionDialogLottie.playAnimation()
        //监听动画播放完成
        with(LottieAnimationBindingAdapter) {
            // Each call registers an end callback that invokes whatever animationEndListen holds
            // at that time.
            mDatabind.wifimConnectionDialogLottie.setOnAnimListener(animationEnd = {
                animationEndListen?.invoke()
            })
        }
        mDatabind.wifimConnectionDialogTv.text =
            StringUtils.getString(R.string.wifim_connection_dialog_success)
    }

    fun showConnectionFail() {
        // The fail state loops its animation and registers no end callback of its own.
        setCloseImageColor(R.color.public_color_F9F9F9)
        mDatabind.wifimConnectionDialogCl.setBackgroundColor(resources.getColor(R.color.public_color_DFDFDF))
        mDatabind.wifimConnectionDialogLottie.setAnimation("wifi_con_fail.json")
        mDatabind.wifimConnectionDialogLottie.loop(true)
        mDatabind.wifimConnectionDialogLottie.playAnimation()
        mDatabind.wifimConnectionDialogTv.text =
            StringUtils.getString(R.string.wifim_connection_dialog_fail)
    }
}
