/*
 * Binding adapters for the slimming screens that add list decorations, drive an endlessly cycling
 * progress bar, switch a Lottie scan animation by a state number, render a size text with a large
 * number and a small unit, and pick an icon for a file from its extension. The state these
 * adapters need lives on the views themselves. The progress bar keeps its animator in its tag, and
 * the Lottie view keeps the repeat listener added in state 1. Lottie states 0 and 3 remove that
 * listener, and so does state 2.
 */
package cn.i4.mobile.slimming.ui.binding

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.ext.setMargins
import cn.i4.mobile.commonsdk.app.ext.setWidthHeight
import cn.i4.mobile.commonsdk.app.ui.binding.LottieAnimationBindingAdapter
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.PackageUtils
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.source.QueryRubbish
import cn.i4.mobile.slimming.ui.adapter.decoration.RecycleItemDecoration
import cn.i4.mobile.slimming.ui.adapter.decoration.VideoItemDecoration

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide

import java.io.File

object SlimmingCommonBindingAdapter {


    @BindingAdapter("addVideoDecoration",requireAll = false)
    @JvmStatic
    fun addItemDecoration(recyclerView: RecyclerView,decoration: Boolean){
        // Nothing is added or removed when the flag is false, and each true binding adds one more
        // decoration.
        if (decoration){
            recyclerView.addItemDecoration(VideoItemDecoration())
        }
    }

    @BindingAdapter("addRecycleDecoration",requireAll = false)
    @JvmStatic
    fun addRecycleDecoration(recyclerView: RecyclerView,decoration: Boolean){
        // Same rule as above: a false value leaves existing decorations untouched.
        if (decoration){
            recyclerView.addItemDecoration(RecycleItemDecoration())
        }
    }


    @BindingAdapter("wxLoadAnim",requireAll = false)
    @JvmStatic
    fun wxLoad(progressBar: ProgressBar,decoration: Boolean){
        // The bar keeps its animator in its tag: a rebinding cancels the one started before, and
        // the animator stops while the bar is out of the window and starts again when it is back.
        val previous = progressBar.tag as? ValueAnimator
        previous?.cancel()
        // The animator has no target, so the progress bar is driven only by the update listener;
        // it goes from 0 to 100 in 600 ms and restarts from 0 forever. Any other object in the
        // bar's tag is overwritten.
        progressBar.tag = ObjectAnimator.ofInt(0, 100).apply {
            interpolator = LinearInterpolator()
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                progressBar.progress=animation.animatedValue as Int
            }
            start()
        }
        // The attach listener is registered only on the first binding, when the tag holds no
        // animator yet, so rebinding never stacks listeners.
        if (previous == null) progressBar.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) { (v.tag as? ValueAnimator)?.start() }
            override fun onViewDetachedFromWindow(v: View) { (v.tag as? ValueAnimator)?.cancel() }
        })
    }

    @BindingAdapter("slimmingRubbishLottie",requireAll = false)
    @JvmStatic
    fun slimmingRubbishLottie(animationView: LottieAnimationView,state:Int){
        // States 0 and 3 do the same thing, 1 plays the scan, and 2 shows the finished scan; any
        // other value leaves the view unchanged.
        when (state) {
            0 -> {
                animationView.setWidthHeight(
                    SizeUtils.dp2px(180f),
                    SizeUtils.dp2px(180f)
                )
                // Int.MAX_VALUE repeats keep the pre-scan animation looping in practice.
                animationView.repeatCount = Int.MAX_VALUE
                animationView.setAnimation("slimming_lottie_rubbish_scan_before.json")
                animationView.playAnimation()
                // Clearing listeners drops the repeat listener that state 1 may have left, so a
                // return to this state does not switch to the second scanning file.
                animationView.removeAllAnimatorListeners()
            }
            2 -> { // 垃圾扫描结束
                animationView.setWidthHeight(
                    SizeUtils.dp2px(230f),
                    SizeUtils.dp2px(230f)
                )
                animationView.setMargins(bottom = SizeUtils.dp2px(30f))
                animationView.setAnimation("slimming_lottie_rubbish_scanning.json")
                // Jumping to progress 1 and cancelling leaves the scanning animation at its end
                // instead of playing it.
                animationView.repeatCount = 1
                animationView.progress = 1f
                animationView.cancelAnimation()
                animationView.removeAllAnimatorListeners()
            }
            1 -> { // 扫描中
                animationView.setWidthHeight(
                    SizeUtils.dp2px(230f),
                    SizeUtils.dp2px(230f)
                )
                animationView.setMargins(bottom = SizeUtils.dp2px(30f))
                // This branch does not set repeatCount, so it keeps the value an earlier state
                // left, and the repeat callback below only fires if that value is above zero.
                animationView.setAnimation("slimming_lottie_rubbish_scanning.json")
                // When the first scanning animation repeats, it switches to the second one. The
                // listener removes itself so the switch happens only once.
                with(LottieAnimationBindingAdapter) {
                    animationView.setOnAnimListener(animationRepeat = { anim, _ ->
                        if (state == 1) {
                            animationView.removeAnimatorListener(anim)
                            animationView.setAnimation("slimming_lottie_rubbish_scanning2.json")
                            animationView.playAnimation()
                        }
                    })
                }
                animationView.playAnimation()
            }
            3 -> {
                animationView.setWidthHeight(
                    SizeUtils.dp2px(180f),
                    SizeUtils.dp2px(180f)
                )
                animationView.repeatCount = Int.MAX_VALUE
                animationView.setAnimation("slimming_lottie_rubbish_scan_before.json")
                animationView.playAnimation()
                animationView.removeAllAnimatorListeners()
            }
        }
    }


    @BindingAdapter("updateSizeChange",requireAll = false)
    @JvmStatic
    fun updateSizeChange(textView: AppCompatTextView,length: Long){
        // The last two characters get the small size when length is over 1024, and the last one
        // otherwise. If the text were "12.50MB", "12.50" would be 34dp and "MB" would be 14dp; for
        // "512B", "512" would be large and "B" small.
        val formatTotalSize = FileOpenUtils.byte2FitMemorySize(length,2)
        val spanString = SpannableStringBuilder(formatTotalSize)
        val offset = if (length > 1024) -2 else -1
        // The second argument true makes 34 a size in dp, not in pixels.
        val absoluteSizeSpanBig = AbsoluteSizeSpan(34, true)
        spanString.setSpan(
            absoluteSizeSpanBig,
            0,
            formatTotalSize.length + offset,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val absoluteSizeSpanSmall = AbsoluteSizeSpan(14, true)
        spanString.setSpan(
            absoluteSizeSpanSmall,
            formatTotalSize.length + offset,
            formatTotalSize.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text=spanString
    }

    @BindingAdapter("loadMineDrawable","loadMineDefault", requireAll = false)
    @JvmStatic
    fun loadMineDrawable(imgView: AppCompatImageView, filePath:String,drawable: Drawable?) {
        // A given default drawable always wins, and the file path is only looked at when it is
        // null.
        if (drawable!=null){
            imgView.setImageDrawable(drawable)
        }else{
            // For image and GIF files Glide fills the view itself and the helper returns null, so
            // nothing is set here.
            getMineShowIcon(imgView,filePath)?.let {
                imgView.setImageDrawable(it)
            }
        }

    }



    private fun getMineShowIcon(imgView: AppCompatImageView,filePath: String):Drawable?{
        // Matching is exact and case-sensitive, so a mixed-case extension such as ".Jpg" falls
        // through to the default icon.
        when(filePath.path2Mine()){
            ".db"->{
                 return ResourceUtils.getDrawable(R.drawable.slimming_svg_db)
            }
            ".aac",".mp3",".wav"->{
                return ResourceUtils.getDrawable(R.drawable.slimming_svg_audio_ic)
            }

            ".JPG",".PNG",".jpeg",".JPEG",".jpg",".png"->{
                // Glide loads the file asynchronously into the view and shows the default icon if
                // loading fails; the branch then falls through to return null.
                Glide.with(imgView.context)
                    .asDrawable()
                    .load(File(filePath))
                    .error(QueryRubbish.defaultIcons)
                    .into(imgView)
            }
            ".GIF",".gif"-> {
                Glide.with(imgView.context)
                    .asGif()
                    .load(File(filePath))
                    .error(QueryRubbish.defaultIcons)
                    .into(imgView)
            }
            ".APK",".apk"->{
                // APK files show the icon taken from the package file at that path.
                return  PackageUtils.getApkIcon(filePath)
            }
            else->{
                return QueryRubbish.defaultIcons
            }
        }
        // Only the two Glide branches reach this return.
        return null;
    }

}
