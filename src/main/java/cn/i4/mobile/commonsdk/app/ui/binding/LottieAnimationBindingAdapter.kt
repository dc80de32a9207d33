/*
 * Drives Lottie animation views from data binding and list adapters. One adapter plays or pauses
 * on a boolean. Another keeps only the selected row's animation running and rewinds the rest. An
 * extension wraps lambdas into an animator listener that it registers and returns. The methods
 * share no state, and each call acts only on the view it is given.
 */
package cn.i4.mobile.commonsdk.app.ui.binding

import android.animation.Animator
import androidx.databinding.BindingAdapter
import cn.i4.mobile.commonsdk.app.utils.Logger
import com.airbnb.lottie.LottieAnimationView

/**
 * Lottie动画
 */
object LottieAnimationBindingAdapter {

  // 播放控制
  @JvmStatic
  @BindingAdapter(value = ["playAnimation"], requireAll = false)
  fun playAnimation(lottieAnimationView: LottieAnimationView, isPlay: Boolean) {
    Logger.d("isPlayer >>>$isPlay")
    // True calls playAnimation even if the view is already running; false pauses only a view that
    // is currently animating, so an idle view is left as it is.
    if (isPlay) {
      lottieAnimationView.playAnimation()
    } else if (lottieAnimationView.isAnimating) {
      lottieAnimationView.pauseAnimation()
    }
  }

  /**
   * Recyclerview 控制播放动画
   *
   * @param itemIndex adapter.index
   * @param selectedIndex 当前选中/播放的
   * @param lottieAnimatorView
   */
  fun playAnimationControl(itemIndex: Int, selectedIndex: Int, lottieAnimatorView: LottieAnimationView) {
    // The matching row starts only when idle, so binding it again does not restart it. Every other
    // row is cancelled and rewound, so itemIndex 2 with selectedIndex 5 ends at progress 0.
    if (itemIndex == selectedIndex) {
      if (!lottieAnimatorView.isAnimating) {
        lottieAnimatorView.playAnimation() // 动画播放
      }
    } else {
      lottieAnimatorView.cancelAnimation() // 取消播放
      lottieAnimatorView.progress = 0f // 重置进度
    }
  }

  /**
   * 监听播放动画回调
   */
  fun LottieAnimationView.setOnAnimListener(
    animationStart: (animation: Animator) -> Unit = {},
    animationEnd: (animation: Animator) -> Unit = {},
    animationCancel: (animation: Animator) -> Unit = {},
    animationRepeat: (listener: Animator.AnimatorListener, animation: Animator) -> Unit = { _, _ -> },
  ): Animator.AnimatorListener {
    // The repeat lambda also receives the listener itself, so it can act on it, for example by
    // removing it. The same object is added to the view and returned to the caller.
    val animatorListener = object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) = animationStart(animation)
      override fun onAnimationEnd(animation: Animator) = animationEnd(animation)
      override fun onAnimationCancel(animation: Animator) = animationCancel(animation)
      override fun onAnimationRepeat(animation: Animator) {
        animationRepeat(this, animation)
      }
    }
    this.addAnimatorListener(animatorListener)
    return animatorListener
  }


}
