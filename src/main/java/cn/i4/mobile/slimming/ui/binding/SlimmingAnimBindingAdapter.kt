/*
 * Holds data-binding adapters and helpers that animate views: one shared animator spins a view a
 * full turn every 30 seconds and can be paused or resumed, a divider decoration is added to a
 * list, a popup view slides in from below or out upward, and preview views get animations loaded
 * from resources. The spin must be created by slimmingPlayerCenterAnim before
 * slimmingPlayerPauseAnim does anything, since topicAnimator starts as null.
 */
package cn.i4.mobile.slimming.ui.binding

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.slimming.ui.adapter.DividerItemCustomDecoration

import com.blankj.utilcode.util.ResourceUtils

object SlimmingAnimBindingAdapter {

    /**
     * Only one spinning animator exists for the whole process; each call of
     * slimmingPlayerCenterAnim replaces it, so only the most recently bound view rotates.
     */
    @JvmField
    var topicAnimator: ObjectAnimator? = null

    /**
     * 专辑图暂停启动
     */
    fun slimmingPlayerPauseAnim(isResume: Boolean) {
        // The null-safe calls make pausing or resuming a no-op until a spin has been created.
        if (isResume) {
            topicAnimator?.resume()
        } else {
            topicAnimator?.pause()
        }
    }

    fun slimmingPlayerCenterAnim(
        imageView: View
    ) {
        // Cancel first, because once the reference is replaced the old infinite animator could no
        // longer be stopped.
        topicAnimator?.cancel()
        topicAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f)

        topicAnimator?.apply {
            interpolator = LinearInterpolator()
            // 30000 ms per 360-degree turn works out to 12 degrees a second.
            duration = 30000
            repeatCount = ValueAnimator.INFINITE//循环播放
            repeatMode = ValueAnimator.RESTART//从头循环播放
            start()
        }
    }

    @BindingAdapter("slimmingHomeDecoration", requireAll = false)
    @JvmStatic
    fun slimmingHomeDecoration(recyclerView: RecyclerView, over: Boolean) {
        // Every call adds another decoration instance, whatever value `over` holds.
        val dividerItemDecoration = DividerItemCustomDecoration(
            recyclerView.context,
            DividerItemDecoration.VERTICAL,
            arrayListOf(3, 4, 5)
        )
        dividerItemDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable.recycler_divider)) //自定义线型
        recyclerView.addItemDecoration(dividerItemDecoration)
    }


    /**
     * 弹出时自下而上滑入，隐藏时向上滑出
     */
    @BindingAdapter("bottomPopupAnim", requireAll = false)
    @JvmStatic
    fun bottomPopupAnim(view: View, popup: Boolean) {
        val fromXType = Animation.RELATIVE_TO_SELF
        val fromXValue = 0.0f
        val toXType = Animation.RELATIVE_TO_SELF
        val toXValue = 0.0f
        val fromYType = Animation.RELATIVE_TO_SELF
        // When popping up, the view starts one of its own heights below its place and ends at it;
        // when hiding, it moves from its place to one height above.
        val fromYValue = if (popup) 1.0f else 0f
        val toYType = Animation.RELATIVE_TO_SELF
        val toYValue = if (popup) 0f else -1f
        val translateAnimation = TranslateAnimation(
            fromXType, fromXValue,
            toXType, toXValue, fromYType, fromYValue,
            toYType, toYValue
        )
        translateAnimation.repeatMode = Animation.REVERSE //反向重复
        translateAnimation.duration = 300
        if (popup) {
            view.visibility = View.VISIBLE
            view.animation = translateAnimation
        } else {
            // Hiding only acts on a visible view, so binding false again on a hidden view does not
            // replay the slide.
            if (view.visibility == View.VISIBLE) {
                view.animation = translateAnimation
                view.visibility = View.GONE
            }
        }
    }


    @BindingAdapter("slimmingPreviewVertical",requireAll = false)
    @JvmStatic
    fun slimmingPreviewVertical(view: View, over: Boolean) {
        view.animation = AnimationUtils.loadAnimation(
            view.context,
            cn.i4.mobile.slimming.R.anim.slimming_translate_photo_vertical
        )
    }

    @BindingAdapter("slimmingPreviewHorizontal",requireAll = false)
    @JvmStatic
    fun slimmingPreviewHorizontal(view: View, over: Boolean) {
        // The view is turned 270 degrees before the horizontal animation is attached.
        view.rotation=270f
        view.animation = AnimationUtils.loadAnimation(
            view.context,
            cn.i4.mobile.slimming.R.anim.slimming_translate_photo_horizontal
        )
    }
}
