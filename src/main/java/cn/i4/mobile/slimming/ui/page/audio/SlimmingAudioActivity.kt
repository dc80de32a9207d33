/*
 * Shows the audio list screen and links the view model, the list adapter and one set of click
 * handlers through data binding. It starts the search in the view model, and the audioData
 * observer shows the empty state when the list has zero items. An item click opens the player
 * screen with the clicked position as an extra. It also posts the current list under
 * SliHawk.AUDIO_PLAYER for the player screen to pick up. The sort handlers update the sort label
 * and reorder the list in the view model with the same flag.
 */
package cn.i4.mobile.slimming.ui.page.audio

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.showSuccess
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.databinding.SlimmingActivityAudioBinding
import cn.i4.mobile.slimming.state.AudioViewModel
import cn.i4.mobile.slimming.ui.adapter.SliAudioAdapter
import cn.i4.mobile.slimming.utils.initLoadService
import cn.i4.mobile.slimming.utils.sort
import cn.i4.mobile.slimming.utils.SliHawk
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kingja.loadsir.core.LoadService

/**
 * Slimming 音频列表页
 */
class SlimmingAudioActivity : BaseActivity<AudioViewModel, SlimmingActivityAudioBinding>() {
    /**
     * Set at the end of initView from the list's RecyclerView. The audioData observer calls it, so
     * it must be set before the first list value reaches the observer.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun layoutId(): Int = R.layout.slimming_activity_audio

    @Point(pid = 48005.0, value = "进入音频清理")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        val slimmingAudioClick = SliAudioClick()
        val mAdapter = SliAudioAdapter(mViewModel)
        mAdapter.setOnItemClickListener(slimmingAudioClick.onItemClick)
        mDatabind.audioAdapter = mAdapter
        mDatabind.click = slimmingAudioClick
        mViewModel.runSearch()
        loadSir = mDatabind.sliAudioRv.initLoadService()
    }

    override fun createObserver() {
        mViewModel.audioData.observe(this) {
            /**
             * 既然数据为空，就提示数据为空
             */
            loadSir.showSuccess(it.size == 0)
        }
    }

    inner class SliAudioClick {
        val onBack = View.OnClickListener { finish() }

        val onSelected = View.OnClickListener { mViewModel.onClickSelected() }
        /**
         * The adapter position is sent as the "position" extra, and the player screen uses it to
         * index the list posted below.
         */
        val onItemClick = OnItemClickListener { _, _, position ->
            startActivity(
                Intent(this@SlimmingAudioActivity, SlimmingPlayerActivity::class.java).putExtrasParams(
                    "position" to position
                )
            )
            // The player reads this list together with the position extra, so both must use the
            // same ordering. The !! throws if audioData holds no value yet.
            addEventLiveData(SliHawk.AUDIO_PLAYER, mViewModel.audioData.value!!)
        }
        val delAudio = View.OnClickListener { mViewModel.delAudio(this@SlimmingAudioActivity) }
        fun showOrHide() {
            // Flips the sort panel flag, which needs isShowSort to already hold a value.
            mViewModel.isShowSort.value = !mViewModel.isShowSort.value!!
        }

        val sortSize = View.OnClickListener {
            // false selects sorting by size, and the same flag goes to both the label and the view
            // model so they stay in step.
            mDatabind.sliAudioSortTv.sort(false)
            mViewModel.sortSizeOrName(false)
        }
        val sortName = View.OnClickListener {
            // true selects sorting by name.
            mDatabind.sliAudioSortTv.sort(true)
            mViewModel.sortSizeOrName(true)
        }
    }
}
