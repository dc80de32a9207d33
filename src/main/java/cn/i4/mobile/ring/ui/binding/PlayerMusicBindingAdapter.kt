/*
 * Spins album covers through two independent adapter pairs, home and topic, each sharing one
 * stored animator. The start adapter replaces that animator with a new endless rotation on the
 * bound image. The state adapter only pauses or resumes it, and does nothing before a start has
 * run.
 */
package cn.i4.mobile.ring.ui.binding

import android.animation.ObjectAnimator
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import cn.i4.mobile.ring.R

object PlayerMusicBindingAdapter{
    /**
     * Returns a new three-element array of album cover drawable ids on each call.
     */
    fun addPlayAlbum() = arrayOf(
        R.mipmap.ring_ic_play_album1,
        R.mipmap.ring_ic_play_album2,
        R.mipmap.ring_ic_play_album3
    )

    /**
     * One home rotation is shared by every view bound with musicCoverAnimation, and a later
     * binding replaces it.
     */
    @JvmField
    var homeAnimator : ObjectAnimator?= null
    @BindingAdapter("musicCoverAnimation_state")
    @JvmStatic
    fun musicCoverRoteAnimationState(
        imageView: AppCompatImageView?,
        isStart: Boolean
    ){
        // 设置图片旋转BindingAdapter 控制状态
        homeAnimator?.let { homeAnimator->
            if (isStart) homeAnimator.resume() else homeAnimator.pause()
        }
    }


    @BindingAdapter("musicCoverAnimation")
    @JvmStatic
    fun musicCoverRoteAnimations(
        imageView: AppCompatImageView,
        isStart: Boolean
    ){
        // 设置图片旋转BindingAdapter
        if (isStart) {
            imageView.setAnimation(AnimationUtils.loadAnimation(imageView.context, R.anim.ring_album_scroll_anim))
            // Cancels the previous rotation before replacing it, so the older cover stops turning.
            homeAnimator?.cancel()
            homeAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f).apply {
                interpolator = LinearInterpolator()
                duration = 30000  //转一圈需要的时间
                repeatCount = ObjectAnimator.INFINITE //-1表示无限循环
                // A 0 to 360 degree pass takes 30000 ms, then the cover turns back for another
                // 30000 ms.
                repeatMode = ObjectAnimator.REVERSE  //2表示反向，1表示重新开始
                start()
            }
        }
    }





    /**
     * Works like the home animator, but the topic adapters update it separately.
     */
    @JvmField
    var topicAnimator : ObjectAnimator?= null
    @BindingAdapter("musicCoverAnimation_topic_state")
    @JvmStatic
    fun musicCoverRoteAnimationTopicState(
        imageView: AppCompatImageView?,
        isStart: Boolean
    ){
        // 设置图片旋转BindingAdapter 控制状态
        topicAnimator?.let { homeAnimator->
            if (isStart) homeAnimator.resume() else homeAnimator.pause()
        }
    }
    @BindingAdapter("musicCoverAnimation_topic")
    @JvmStatic
    fun musicCoverRoteAnimationTopic(
        imageView: AppCompatImageView,
        isStart: Boolean
    ){
        // 设置图片旋转BindingAdapter
        if (isStart) {
            imageView.setAnimation(AnimationUtils.loadAnimation(imageView.context, R.anim.ring_album_scroll_anim))
            topicAnimator?.cancel()
            topicAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f).apply {
                interpolator = LinearInterpolator()
                duration = 30000  //转一圈需要的时间
                repeatCount = ObjectAnimator.INFINITE //-1表示无限循环
                repeatMode = ObjectAnimator.REVERSE  //2表示反向，1表示重新开始
                start()
            }
        }
    }

}
