/*
 * Plays a list of PlayerTag entries by index through the single MediaPlayer owned by
 * MediaPlayerHelper, and publishes the current index, progress and completions through
 * UnPeekLiveData. Callers fill the list with addDataSource or replaceDataSource, then call
 * playAudio(index), playNext or playPrevious, which move currentPlayerIndex and pass that entry's
 * proxyUrl to the helper. monitorPlayer must be called to register the helper callback; without it
 * progress is never published and tracks never advance on completion. The mode set by changeMode
 * decides whether next and previous step in order with wrap-around or pick a random index, and
 * whether a finished track is replayed.
 */
package cn.i4.mobile.commonsdk.app.utils.play

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build

import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.play.contract.IPlayController
import cn.i4.mobile.commonsdk.app.utils.play.contract.PlayerMode
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point

import com.blankj.utilcode.util.Utils

/**
 *  播放器的维护类； 控制播放器各种状态;
 *  1. 记录播放器模式；
 *  1. 设置数据源；
 *  1. 播放控制；
 *  1. 播放结果反馈；
 *
 */
class PlayerMusic : IPlayController {

    private val mediaPlayerHelper = MediaPlayerHelper()
    /**
     * Taken once from the helper with a non-null assertion, so construction fails if the helper
     * has no player.
     */
    private val mediaPlayer: MediaPlayer = mediaPlayerHelper.mediaPlayer!!
    /**
     * Set by pauseAudio and cleared by resumeAudio and onReset; isPaused reports this flag rather
     * than asking the MediaPlayer.
     */
    private var isPausedState: Boolean = false

    var mutablePlayerListOf: MutableList<PlayerTag> = mutableListOf()

    /**
     * Index into mutablePlayerListOf; init sets it to 0, so the non-null assertion in
     * getCurrentPlayerIndex holds.
     */
    var currentPlayerIndex: UnPeekLiveData<Int> = UnPeekLiveData()
    var playerModeState: PlayerMode = PlayerMode.PLAY_MODE_ORDER
        private set
    var currentPlayerProgress: UnPeekLiveData<Int> = UnPeekLiveData()
    /**
     * Receives the current index after every completion, whether or not playback moved on.
     */
    var nextPlayerNotify: UnPeekLiveData<Int> = UnPeekLiveData()
    var tag = ""


    companion object {
        /**
         * One shared instance, created on first access under a lock; playerService returns the
         * same object.
         */
        val INSTANCE: PlayerMusic by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PlayerMusic()
        }
    }

    init {
        currentPlayerIndex.value = 0
        currentPlayerProgress.value = 0
        nextPlayerNotify.value = 0

    }

    @Point(value = "播放铃声", pid = 43001.00)
    override fun playAudio() {
        // Stops the running track first, then plays only when the current index lies inside the
        // list, so an empty list plays nothing.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        if (mutablePlayerListOf.size > getCurrentPlayerIndex()) {
            mediaPlayerHelper.play(mutablePlayerListOf[getCurrentPlayerIndex()].proxyUrl)
        }
    }

    override fun playAudio(index: Int) {
        // Out-of-range indices are ignored, for example -1 when playPrevious runs on an empty
        // list.
        if (index >= 0 && index < mutablePlayerListOf.size) {
            currentPlayerIndex.value = index


            //  这里收到播放命令需要关闭其他播放器的播放
            pauseOtherPlayer()
            this.playAudio()
        }
    }

    fun getCurrentPlayerIndex(): Int {
        return currentPlayerIndex.value!!
    }

    private fun pauseOtherPlayer() {
        val audio = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audio.isMusicActive) {
            Logger.d("其他播放器在在播放， 发送广播停止  >>>>> ")
            val intent = Intent("com.android.music.musicservicecommand.pause")
            intent.putExtra("command", "pause")

            Utils.getApp().sendBroadcast(intent)
        }
    }


    override fun playNext() {
        if (playerModeState == PlayerMode.PLAY_MODE_RANDOM) {
            playAudio(randoms())
        } else {
            // Wraps from the last entry to the first: with 3 entries, index 2 goes to 0.
            if (getCurrentPlayerIndex() + 1 == mutablePlayerListOf.size) {
                playAudio(0)
            } else {
                currentPlayerIndex.value = getCurrentPlayerIndex() + 1
                this.playAudio()
            }

        }
    }

    override fun playPrevious() {
        if (playerModeState == PlayerMode.PLAY_MODE_RANDOM) {
            playAudio(randoms())
        } else {
            // Wraps from the first entry to the last: with 3 entries, index 0 goes to 2.
            if (getCurrentPlayerIndex() == 0) {
                playAudio(mutablePlayerListOf.size - 1)
            } else {
                currentPlayerIndex.value = getCurrentPlayerIndex() - 1
                this.playAudio()
            }
        }
    }


    override fun onReset() {
        pauseAudio()
        isPausedState = false
        currentPlayerProgress.value = 0
        // Empties the list but leaves currentPlayerIndex unchanged.
        mutablePlayerListOf.clear()
    }

    override fun addDataSource(mutableData: MutableList<PlayerTag>) {
        // An empty input leaves the existing list as it is.
        if (mutableData.size > 0) mutablePlayerListOf.addAll(mutableData)
    }

    override fun replaceDataSource(mutableData: MutableList<PlayerTag>) {
        mutablePlayerListOf.clear()
        addDataSource(mutableData)
    }

    override fun pauseAudio() {
        isPausedState = true
        mediaPlayer.pause()
    }

    override fun resumeAudio() {
        isPausedState = false
        mediaPlayer.start()
    }

    override fun changeMode(playerMode: PlayerMode) {
        playerModeState = playerMode;
    }

    override fun isPlaying(): Boolean {
        return mediaPlayer.isPlaying
    }

    override fun isPaused(): Boolean {
        return isPausedState
    }

    override fun setSeek(progress: Int) {
        // Maps a 0–100 percentage onto milliseconds: 50 with a 200000 ms duration seeks to 100000
        // ms.
        val progressTime: Int = progress * getDuration() / 100
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(progressTime.toLong(), MediaPlayer.SEEK_CLOSEST)
        } else {
            mediaPlayer.seekTo(progressTime)
        }
    }

    fun monitorPlayer(progressInterval: Int = 1000) {
        mediaPlayerHelper
            .setProgressInterval(progressInterval)
            ?.setMediaPlayerHelperCallBack { state, mediaPlayerHelper, args ->

                if (this.mutablePlayerListOf.size <= 0) return@setMediaPlayerHelperCallBack

                when (state) {
                    MediaPlayerHelper.CallBackState.PROGRESS -> {
                        val currentPosition = mediaPlayerHelper?.mediaPlayer?.currentPosition
                        val duration = mediaPlayerHelper?.mediaPlayer?.duration
                        var div = 0

                        if (duration != 0) {
                            // The position becomes a percentage: 30000 ms of 120000 ms gives 25; a
                            // zero duration leaves 0.
                            div = currentPosition!! * 100 / duration!!
                        }
                        this.currentPlayerProgress.value = div
                        Logger.d("div >>>> ${this.tag} >> $div")

                    }

                    MediaPlayerHelper.CallBackState.COMPLETE -> {
                        // The player moves on by itself only when the first entry's URL contains
                        // the download ringtone path or the network is connected; looper mode
                        // replays the same index.
                        if (mutablePlayerListOf[0].proxyUrl.contains(CommonUtils.downloadRingtonePath)
                            || NetworkInfo.isNetworkConnect()
                        ) {
                            if (playerModeState == PlayerMode.PLAY_MODE_LOOPER) {
                                playAudio(getCurrentPlayerIndex())
                            } else {
                                playNext()
                            }
                        }
                        nextPlayerNotify.value = currentPlayerIndex.value;
                        Logger.d("play complete >>>> ")
                    }
                    MediaPlayerHelper.CallBackState.ERROR -> {
                        Logger.d("play error=>$args")
                    }
                    else -> {

                    }
                }
            }
    }

    override fun getTrackTime(progress: Int): String {
        // Converts milliseconds to whole seconds: 125000 becomes 125 and is formatted as "02:05".
        val playTime = progress / 1000
        return calculateTime(playTime)
    }

    fun tag(tag: String) {
        this.tag = tag
    }

    fun release() {
        mediaPlayerHelper.release()
    }

    fun getCurrentPosition(): Int = mediaPlayerHelper.mediaPlayer?.currentPosition ?: 0
    fun getDuration(): Int = mediaPlayerHelper.mediaPlayer?.duration ?: 0

    private fun calculateTime(time: Int): String {
        val minute: Int
        val second: Int
        // Pads minutes and seconds to two digits: 125 gives "02:05", 7 gives "00:07" and 42 gives
        // "00:42".
        if (time >= 60) {
            minute = time / 60
            second = time % 60
            return "${if (minute < 10) "0" else ""}$minute${if (second < 10) ":0" else ":"}$second"
        }
        if (time < 10) {
            return "00:0$time"
        }
        return "00:$time"
    }

    private fun randoms(): Int {
        // Returns 0 on an empty list and may return the current index again.
        if (mutablePlayerListOf.isEmpty()) return 0
        // The range includes both ends, so any index of the list can be chosen.
        return (0..mutablePlayerListOf.size - 1).random()
    }
}
