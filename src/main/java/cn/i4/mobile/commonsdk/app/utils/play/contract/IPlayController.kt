/*
 * Declares what a player controller offers over a list of PlayerTag entries: loading or replacing
 * that list, moving through it, pausing, seeking, formatting track time and switching PlayerMode.
 */
package cn.i4.mobile.commonsdk.app.utils.play.contract

import cn.i4.mobile.commonsdk.app.utils.play.PlayerTag

interface IPlayController {

    fun playAudio(
    )

    fun playAudio(index: Int)

    fun playNext()

    fun playPrevious()

    fun isPlaying(): Boolean

    fun isPaused(): Boolean

    fun pauseAudio()

    fun resumeAudio()

    fun setSeek(progress: Int)

    fun getTrackTime(progress: Int): String

    fun addDataSource(mutableData: MutableList<PlayerTag>)

    fun replaceDataSource(mutableData: MutableList<PlayerTag>)

    fun changeMode(playerMode: PlayerMode)

    fun onReset()
}
