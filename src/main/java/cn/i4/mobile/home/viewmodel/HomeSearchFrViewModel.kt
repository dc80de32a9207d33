/*
 * Holds search results for audio, wallpapers and tools as live data, and drives a shared music
 * player for the audio list. Audio clicks go through startStopAudio, which compares the clicked
 * position with previousMusicIndex to choose pause, switch, first play or resume, setting row
 * player flags before calling the player.
 */
package cn.i4.mobile.home.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.utils.play.PlayerMusic
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class HomeSearchFrViewModel :BaseViewModel(){

    @AutoWired
    lateinit var playerService: PlayerMusic

    //音频
    val audioData = UnPeekLiveData<MutableList<RingtoneItem>>()

    //壁纸
    val wallpaperData = UnPeekLiveData<MutableList<WallpaperItem>>()

    //工具
    val toolsData = UnPeekLiveData<List<HomeToolsBean>>()


    init {
        // playerService is lateinit, so any method reaching it before it is set throws.
        AutoWiredProcess.bind(this)
    }

    fun resetAudio() {
        playerService.onReset()
    }

    // 更新音频播放列表
    fun updataAudio() {
        // Loads the audio list only when the player's list is null or empty, keeping an existing
        // queue.
        if (playerService.mutablePlayerListOf.isNullOrEmpty()) audioData.value?.let { playerService.replaceDataSource(RingtoneItem.functionToPlayerTag(it).toMutableList()) }
    }

    // 播放item
    var previousMusicIndex = -1
    fun startStopAudio(pos: Int) {
        audioData.value?.let { notifyAdapterData(pos, it) }
    }

    // 点击更新
    @CheckNet
    private fun notifyAdapterData(pos: Int, item: List<RingtoneItem>) {
        // Example: previous 3, clicking 3 while playing pauses; clicking 5 resets row 3 and plays
        // 5; the first click plays directly.
        if (previousMusicIndex == pos && item[pos].isPlayer) {
            item[previousMusicIndex].player = 1
            playerService.pauseAudio()
        } else if (previousMusicIndex != pos && previousMusicIndex != -1) {
            item[previousMusicIndex].player = 0
            item[pos].player = 2
            playerService.playAudio(pos)
        } else if (previousMusicIndex == -1) {
            item[pos].player = 2
            playerService.playAudio(pos)
        } else if (previousMusicIndex == pos && playerService.isPaused()) {
            item[pos].player = 2
            playerService.resumeAudio()
        }
        // Stored after every click, even when no branch matched.
        previousMusicIndex = pos
    }

    // Lottie动画更新到暂停
    fun stopAdapterLottieAnim() {
        val value = audioData.value
        // Skipped when nothing was played yet or the list is now shorter than the stored index.
        if (value != null && previousMusicIndex > -1 && previousMusicIndex < value.size) value[previousMusicIndex].player = 1
    }



}
