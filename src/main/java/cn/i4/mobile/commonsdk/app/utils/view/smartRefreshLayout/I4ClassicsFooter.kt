/*
 * Supplies a load-more footer for SmartRefreshLayout that shows a Lottie animation while loading,
 * and swaps it for a text message when loading fails or no more data remain. The layout hands it a
 * kernel in onInitialized and then drives it through onStateChanged, onFinish and setNoMoreData.
 * The animation view and the text view share one slot, so each of these calls shows one and hides
 * the other. Entering Loading brings the animation back, which clears an earlier error or
 * no-more-data message.
 */
package cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import cn.i4.mobile.commonres.R
import cn.i4.mobile.commonsdk.app.utils.Logger

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ColorUtils
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 *  I4ClassicsFooter尾部刷新
 */
class I4ClassicsFooter(context: Context) : LinearLayout(context), RefreshFooter {

    private var kernel: RefreshKernel? = null
    private var footerText: AppCompatTextView? = null
    private var mLottieAnimationView: LottieAnimationView? = null
    private var mHasInit = false

    init {
        // Inflated without a parent, so the layout params are set by hand before the view is added
        // to this LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.public_refresh_footer_i4, null)
        view.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        mLottieAnimationView = view.findViewById(R.id.head_lottie1) as LottieAnimationView
        footerText = view.findViewById(R.id.head_text) as AppCompatTextView
        addView(view)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move in together with the content as it is pulled up, instead
        // of staying fixed behind it.
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        this.kernel = kernel
        // Asks the layout to paint the footer area in the transparent color, so whatever lies
        // behind shows through.
        kernel.requestDrawBackgroundFor(this, ColorUtils.getColor(R.color.public_color_transparent))
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        if (!mHasInit) {
            mHasInit = true
        }
    }

    /**
     * Shows the animation view, hides the text, then restarts the named asset from the assets
     * folder with the given looping.
     */
    private fun setLottieAnimationView(isLoop: Boolean, name: String, resId: Int) {
        mLottieAnimationView?.visibility = View.VISIBLE
        footerText?.visibility = View.GONE
        mLottieAnimationView?.run {
            clearAnimation()
            setAnimation(name)
            loop(isLoop)
            playAnimation()
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (!success) {
            mLottieAnimationView?.visibility = View.GONE
            footerText?.text = context.resources.getString(R.string.public_refresh_footer_error)
            footerText?.visibility = View.VISIBLE
        }
        // The returned number is how many milliseconds the layout waits before closing the footer:
        // 0 on success closes it at once, and 500 on failure leaves the error text in view for
        // half a second.
        return if (success) 0 else 500
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            mLottieAnimationView?.visibility = View.GONE
            footerText?.text = context.resources.getString(R.string.public_refresh_footer_not_data)
            footerText?.visibility = View.VISIBLE
        }
        // Passing false changes no view here; the next Loading state restores the animation.
        return noMoreData
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        Logger.d("newState >>>>$newState")
        when (newState) {
            // Only Loading is acted on; the asset loops until the footer closes or a failure or
            // no-more-data call hides it.
            RefreshState.Loading -> {
                setLottieAnimationView(
                    true,
                    "ring_lottie_refresh_footer_loading.json",
                    R.string.public_refresh_footer_not_data
                )
            }
            else -> {
            }
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    /** Opening by code (autoLoadMore) is left to the layout's own animation. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
