/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that ties a Lottie ring animation first
 * to the pull distance and then to the refresh lifecycle. Entering PullDownToRefresh resets the
 * shared isReleased and playOffset state. onMoving then advances the pull animation in steps as
 * the drag grows, onReleased plays a one-shot release animation that hands over to a looping one,
 * and onFinish plays the end animation or shows an error image.
 */
package cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.i4.mobile.commonres.R
import cn.i4.mobile.commonsdk.app.ui.binding.LottieAnimationBindingAdapter
import cn.i4.mobile.commonsdk.app.utils.Logger

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ColorUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 *  I4ClassicsHeader顶部刷新
 */
class I4ClassicsHeader(context: Context) : LinearLayout(context), RefreshHeader {
    private var kernel: RefreshKernel? = null

    private var mHasInit = false
    private var mLottieAnimationView: LottieAnimationView? = null
    private var headText: AppCompatTextView? = null
    private var errorView: AppCompatImageView? = null

    /**
     * Set when the user lets go and cleared on the next pull, so drag movement after release no
     * longer drives the animation.
     */
    var isReleased = false
    /**
     * Progress between 0 and 1 up to which the pull animation was last played; the next segment
     * starts from here.
     */
    var playOffset = 0f

    init {
        // Fixed at 100 dp tall; the params are set by hand because the view is inflated without a
        // parent.
        val view = LayoutInflater.from(context).inflate(R.layout.public_refresh_head_i4, null)
        view.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dp2px(100)
        )
        view.post {
            Logger.d(">>>>>>>>>height ${view.height}")
        }
        mLottieAnimationView = view.findViewById(R.id.head_lottie1) as LottieAnimationView
        headText = view.findViewById(R.id.head_text) as AppCompatTextView
        errorView = view.findViewById(R.id.head_error) as AppCompatImageView
        addView(view)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        this.kernel = kernel
        kernel.requestDrawBackgroundFor(
            this,
            ColorUtils.getColor(R.color.public_color_EDEFF9)
        )
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Plays only steps larger than 0.2 of the pull, up to full height. Starting from
        // playOffset 0, a percent of 0.25 plays progress 0 to 0.25 and moves playOffset there, and
        // the next segment starts once percent exceeds 0.45.
        if (percent <= 1f && !isReleased && percent - playOffset > 0.2f) {
            mLottieAnimationView?.run {
                clearAnimation()
                val json = "ring_lottie_refresh_head_load_front.json"
                setAnimation(json)
                loop(false)
                setMinAndMaxProgress(playOffset, percent)
                playAnimation()
            }
            playOffset = percent
        }
        if (!mHasInit) {
            mHasInit = true
        }
    }

    /**
     * Sets the caption from the string resource and restarts the named asset; unlike the footer's
     * version, it leaves view visibility alone.
     */
    fun setLottieAnimationView(isLoop: Boolean, name: String, resId: Int) {
        headText?.setText(resId)
        mLottieAnimationView?.run {
            clearAnimation()
            setAnimation(name)
            loop(isLoop)
            playAnimation()
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun setPrimaryColors(vararg colors: Int) {}

    /** Opening by code (autoRefresh) is left to the layout's own animation. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        isReleased = true
        // Local to this release, so the end callback switches to the looping asset only on the
        // first end event it sees.
        var isUpdate = false;
        // Once the release animation ends, switch to the looping loading animation
        mLottieAnimationView?.run {
            with(LottieAnimationBindingAdapter) {
                setOnAnimListener(animationEnd = {
                    if (!isUpdate) {
                        isUpdate = true
                        setLottieAnimationView(
                            true,
                            "ring_lottie_refresh_head_load_pine.json",
                            R.string.public_refresh_head_in
                        )
                    }
                })
            }
        }
        // Started after the listener is registered, so the end of this release animation is
        // caught.
        setLottieAnimationView(
            false,
            "ring_lottie_refresh_head_load_release.json",
            R.string.public_refresh_head_in
        )
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            setLottieAnimationView(
                false,
                "ring_lottie_refresh_head_load_end.json",
                R.string.public_refresh_head_end
            )
            Logger.d("duration time >>> ${mLottieAnimationView?.duration?.toInt()!!}")
        } else {
            // On failure the animation is hidden and the error image shown; the end asset still
            // loads into the hidden view, and the caption shows the error string.
            errorView?.visibility = View.VISIBLE
            mLottieAnimationView?.visibility = View.GONE
            setLottieAnimationView(
                false,
                "ring_lottie_refresh_head_load_end.json",
                R.string.public_refresh_footer_error
            )
            Logger.d("duration time >>> ${mLottieAnimationView?.duration?.toInt()!!}")
        }
        // Both outcomes keep the header open for 800 ms before the layout closes it.
        return 800
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        Logger.d("newState >>>> $newState")
        when (newState) {
            // A new pull starts here: release state and pull progress are reset, an error image
            // left from a failed refresh is hidden, and the caption returns to the front string.
            RefreshState.PullDownToRefresh -> {
                isReleased = false
                playOffset = 0f
                errorView?.visibility = View.GONE
                mLottieAnimationView?.visibility = View.VISIBLE
                headText?.setText(R.string.public_refresh_head_front)
            }
            else -> {
            }
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }
}
