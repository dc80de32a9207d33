/*
 * Keeps the last progress value, sets the shared isSeek flag while the user drags so the activity
 * stops overwriting the bar, and on release clears the flag and seeks the player to that value.
 */
package cn.i4.mobile.slimming.ui.page.audio

import android.widget.SeekBar
import kotlin.jvm.internal.Ref

/**
 * 监听SeekBar的变化，拖动结束后跳转播放进度
 */
class SlimmingPlayerSeekListener(
    private val isSeek: Ref.BooleanRef,
    private val activity: SlimmingPlayerActivity
) :
    SeekBar.OnSeekBarChangeListener {
    /**
     * Updated on every change, including changes made by code, so it holds the bar's value at the
     * moment the drag stops.
     */
    var saveProgress = 0
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        saveProgress = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isSeek.element = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        isSeek.element = false
        activity.mViewModel.playerService.setSeek(saveProgress)
    }
}
