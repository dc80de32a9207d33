/*
 * Plays a looping scan animation while QueryRubbish runs, and copies its size updates and current
 * directory into two labels. Each observer is registered with the activity as owner. When
 * allSuccess delivers true, the activity opens SlimmingRubbishClearActivity and finishes itself,
 * so the scan screen is not left in the back stack.
 */
package cn.i4.mobile.slimming.ui.page.clear

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.source.QueryRubbish
import cn.i4.mobile.slimming.databinding.SlimmingActivityRubbishSearchBinding
import cn.i4.mobile.slimming.state.RubbishViewModel
import com.airbnb.lottie.LottieDrawable

/**
 * 垃圾扫描进度页：显示已扫描的大小与当前目录，扫描完成后进入垃圾清理页
 */
class SlimmingRubbishSearchActivity :
    BaseActivity<RubbishViewModel, SlimmingActivityRubbishSearchBinding>() {

    override fun layoutId(): Int = R.layout.slimming_activity_rubbish_search

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Hands the back handler to the layout's click variable.
        mDatabind.click = RubbishSearchClick()
        // 与首页的共享元素动画对应
        ViewCompat.setTransitionName(mDatabind.sliRubbishSearchLottie, "rubbish_lottie")
        ViewCompat.setTransitionName(mDatabind.sliRubbishSearchSize, "rubbish_size")
        mDatabind.sliRubbishSearchLottie.setAnimation("slimming_lottie_rubbish_scanning.json")
        // Loops until the activity is torn down; nothing here stops the animation when the scan
        // ends.
        mDatabind.sliRubbishSearchLottie.repeatCount = LottieDrawable.INFINITE
        mDatabind.sliRubbishSearchLottie.playAnimation()
        // Seeds the label from the running total so it shows a figure before fileChange first
        // delivers, using the same formatting as the observer below.
        mDatabind.sliRubbishSearchSize.text = FileOpenUtils.byte2FitMemorySize(QueryRubbish.accumulateSize, 2)
    }

    override fun createObserver() {
        QueryRubbish.fileChange.observe(this) {
            mDatabind.sliRubbishSearchSize.text = FileOpenUtils.byte2FitMemorySize(it, 2)
        }
        QueryRubbish.dirChange.observe(this) {
            mDatabind.sliRubbishSearchDir.text = it
        }
        QueryRubbish.allSuccess.observe(this) {
            // A false value is ignored, so the screen stays until a true arrives.
            if (it) {
                startActivity(Intent(this, SlimmingRubbishClearActivity::class.java).putExtrasParams())
                finish()
            }
        }
    }

    inner class RubbishSearchClick {
        val back = View.OnClickListener {
            onBackKeyDown()
        }
    }
}
