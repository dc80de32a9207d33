/*
 * Holds the audio list, the current track, play state and duration for a player, plus an injected
 * PlayerMusic. functionToPlayerTag turns audio rows into PlayerTag objects, and notifyNowPlayer
 * picks the current track from audioData by index. playerDuration gets no starting value here.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.play.PlayerMusic
import cn.i4.mobile.commonsdk.app.utils.play.PlayerTag
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.database.AudioTable

class PlayerViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var audioData: UnPeekLiveData<MutableList<AudioTable>>

    @AutoWired
    lateinit var nowPlayer: UnPeekLiveData<AudioTable>

    @AutoWired
    lateinit var playerState: UnPeekLiveData<Boolean>

    @AutoWired
    lateinit var playerDuration: UnPeekLiveData<Int>

    @AutoWired
    lateinit var playerService: PlayerMusic

    init {
        audioData.value = arrayListOf()
        // Starts with a default AudioTable, so nowPlayer is not null before anything plays.
        nowPlayer.value = AudioTable()
        playerState.value = false
    }

    /**将音频数据的bean转为PlayerTag，序号从0开始
     */
    fun functionToPlayerTag(mark: Int, ringtoneItem: MutableList<AudioTable>): MutableList<PlayerTag> {
        val bean = arrayListOf<PlayerTag>()
        for (i in ringtoneItem.indices) {
            // With mark 1 the tag uses delRearName; any other mark uses path. Three rows give tags
            // numbered 0, 1, 2.
            val url = when (mark) {
                1 -> {
                    ringtoneItem[i].delRearName
                }
                else -> {
                    ringtoneItem[i].path
                }
            }
            bean.add(PlayerTag(i, url))
        }
        return bean
    }

    /**更新当前播放
     */
    fun notifyNowPlayer(index: Int) {
        // index must lie inside audioData, or the lookup throws.
        nowPlayer.value = audioData.value!![index]
    }
}
