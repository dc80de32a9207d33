/*
 * Plays the list posted by the audio list screen, starting at the position extra. When the posted
 * list arrives, it is stored in the view model, handed to the player service together with the
 * "mark" extra, and played from that position. Observers on the service's current index and
 * progress keep the now-playing item, album art, seek bar and elapsed time up to date. An isSeek
 * flag shared with the seek listener stops progress updates while the user drags. The service is
 * reset when the screen is destroyed.
 */
package cn.i4.mobile.slimming.ui.page.audio

import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.getExtrasInt
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.AudioTable
import cn.i4.mobile.slimming.data.source.QuerySource
import cn.i4.mobile.slimming.databinding.SlimmingActivityPlayerBinding
import cn.i4.mobile.slimming.state.PlayerViewModel
import cn.i4.mobile.slimming.ui.binding.SlimmingAnimBindingAdapter
import cn.i4.mobile.slimming.utils.SliHawk
import kotlin.jvm.internal.Ref

/**
 * 播放器
 */
class SlimmingPlayerActivity : BaseActivity<PlayerViewModel, SlimmingActivityPlayerBinding>() {
    override fun layoutId(): Int = R.layout.slimming_activity_player

    @Point(pid = 48023.0, value = "点击进入音频播放器")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        val slimmingPlayerClick = SliPlayerClick()
        mDatabind.click = slimmingPlayerClick
    }

    override fun createObserver() {
        addEventLiveData(SliHawk.AUDIO_PLAYER, this@SlimmingPlayerActivity, { data: MutableList<AudioTable> ->
            val position = getExtrasInt("position")
            val mark = getExtrasInt("mark")
            // The list is stored before notifyNowPlayer so the position can be looked up in it,
            // and the source is added before playAudio so the index refers to loaded data.
            mViewModel.audioData.value = data
            mViewModel.notifyNowPlayer(position)
            mViewModel.playerService.addDataSource(mViewModel.functionToPlayerTag(mark, data))
            mViewModel.playerService.playAudio(position)
        }, true)
        // Shared with SlimmingPlayerSeekListener, which holds it true while the user drags so
        // progress updates do not pull the thumb away.
        val isSeek = Ref.BooleanRef()
        mViewModel.playerService.monitorPlayer(100)
        mViewModel.playerService.currentPlayerIndex.observe(this) {
            mViewModel.notifyNowPlayer(it)
            // Any track change marks the player as playing again, undoing the false that the
            // previous and next buttons set before switching.
            mViewModel.playerState.value = true
            // Depends on notifyNowPlayer having just set nowPlayer, or the !! throws.
            val bitmap = QuerySource.getAudioAlbumAvatar(mViewModel.nowPlayer.value!!.albumId)
            mDatabind.sliAudioPlayerIc.setImageBitmap(bitmap)
            SlimmingAnimBindingAdapter.slimmingPlayerCenterAnim(mDatabind.sliAudioPlayerIc)
        }
        mViewModel.playerService.currentPlayerProgress.observe(this) {
            if (!isSeek.element) {
                mDatabind.sliAudioPlayerProgress.progress = it
            }
            // Integer division by 1000 drops the remainder, for example 65432 becomes 65.
            mViewModel.playerDuration.value = mViewModel.playerService.getCurrentPosition() / 1000
        }
        mDatabind.sliAudioPlayerProgress.setOnSeekBarChangeListener(
            SlimmingPlayerSeekListener(
                isSeek,
                this@SlimmingPlayerActivity
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the player service once this screen is gone.
        mViewModel.playerService.onReset()
    }

    inner class SliPlayerClick {
        val onBack = View.OnClickListener { finish() }
        fun playerPrevious() {
            mViewModel.playerState.value = false
            mViewModel.playerService.playPrevious()
        }

        fun playerNext() {
            mViewModel.playerState.value = false
            mViewModel.playerService.playNext()
        }

        fun playerPauseOrStart() {
            // The toggled value decides the action: true resumes playback and false pauses it.
            mViewModel.playerState.value = !mViewModel.playerState.value!!
            SlimmingAnimBindingAdapter.slimmingPlayerPauseAnim(mViewModel.playerState.value!!)
            if (mViewModel.playerState.value!!) {
                mViewModel.playerService.resumeAudio()
            } else {
                mViewModel.playerService.pauseAudio()
            }
        }
    }
}
