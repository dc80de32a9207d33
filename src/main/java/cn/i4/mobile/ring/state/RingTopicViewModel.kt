/*
 * Holds one ringtone topic's paged ringtone list and drives the injected player from it. Fetched
 * pages are appended to ringtoneTopicInfo and to the player's data source in the same order, so a
 * list position is also a player index. Taps go through playSelectedMusic into notifyAdapterData,
 * which uses previousMusicIndex to choose pause, resume or play and sets each item's player flag.
 * Download checks compare the audio database records with the list by mp3Url.
 */
package cn.i4.mobile.ring.state

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.play.PlayerMusic
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.data.bean.RingTopic
import cn.i4.mobile.ring.network.ringApiService
import cn.i4.mobile.ring.ui.binding.PlayerMusicBindingAdapter

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RingTopicViewModel : BaseViewModel() {

    //列表当前播放的专辑封面旋转动图使用序号
    var albumColumnsIndex = 0

    //播放服务
    @AutoWired
    lateinit var playerService: PlayerMusic

    var playerStatus = ObservableField<Boolean>()

    init {
        // Must run before the lines below, because reading an unbound lateinit field such as
        // ringtoneTopicInfo throws.
        AutoWiredProcess.bind(this)
        ringtoneTopicInfo.value = ArrayList()
        allState.value = false
        playerStatus.set(false)
        // Load state values used here are 0 before any result, 1 after a successful response and 2
        // when the first page fails while the list is still empty.
        topicLoadState.value = 0
    }

    //传入专题数据
    @AutoWired
    lateinit var ringTopicData: ObservableField<RingTopic>

    //当前播放的铃声数据
    var playerRingtoneItem = ObservableField<RingtoneItem>()

    //铃声专题下的数据
    @AutoWired
    lateinit var ringtoneTopicInfo: UnPeekLiveData<MutableList<RingtoneItem>>

    //全选按钮状态
    @AutoWired
    lateinit var allState: MediatorLiveData<Boolean>

    //专题下铃声数据加载状态
    @AutoWired
    lateinit var topicLoadState: UnPeekLiveData<Int>

    fun notifyPlayerOrAdapter() {
        // The player's current index is used directly as a list position, which relies on both
        // sources staying aligned.
        playerRingtoneItem.set(ringtoneTopicInfo.value!![playerService.getCurrentPlayerIndex()])
        notifyAdapterData(playerService.getCurrentPlayerIndex(), ringtoneTopicInfo.value!!)
    }

    //记录上一首播放位置
    var previousMusicIndex = -1

    @CheckNet
    fun playSelectedMusic(pos: Int) {
        // A position outside the list is ignored with no player change.
        if (pos > -1 && pos < ringtoneTopicInfo.value!!.size) {
            if (pos != previousMusicIndex) {
                // The select-all state is raised only when the tapped position differs from the
                // last one handled.
                allState.value = true
            }
            playerRingtoneItem.set(ringtoneTopicInfo.value!![pos])
            notifyAdapterData(pos, ringtoneTopicInfo.value!!)
        }
    }


    var loadPagerNum = 1

    fun getRingTopicPagerData(page: Int = 1, result: (List<RingtoneItem>) -> Unit) {
        getRingTopicPagerData(page, {
            ringtoneTopicInfo.value?.addAll(it)
            // addAll changed the list in place without notifying anyone, so assigning the same
            // list back makes observers see the new items.
            ringtoneTopicInfo.value = ringtoneTopicInfo.value
            playerService.addDataSource(RingtoneItem.functionToPlayerTag(it).toMutableList())
            result(it)
        }, {
            // On a failed later page, this undoes one step of loadPagerNum so the same page can be
            // requested again.
            if (page > 1) {
                loadPagerNum -= 1
            }
        })
    }

    private fun getRingTopicPagerData(
        page: Int, result: (List<RingtoneItem>) -> Unit, error: (Throwable) -> Unit = {},
    ) {
        // Requests a page by the topic's id, so ringTopicData must be set first. A response with
        // null data still sets state 1 but skips result.
        requestLaunchMain({
            ringApiService.getRingTopicPager(ringTopicData.get()!!.id, page)
        }, {
            it.data?.apply { result(this) }
            topicLoadState.value = 1
        }, {
            Logger.d("ring request error info >>>>>>> $it")
            // An empty screen state is shown only for a failed first page with nothing loaded.
            if (page == 1 && ringtoneTopicInfo.value?.size == 0) {
                topicLoadState.value = 2
            }
            error(it)
        })
    }

    /**
     * The branch order matters. For example, with previous -1, tapping 3 plays it and sets flag 2.
     * Tapping 3 again while isPlayer is true pauses it and sets flag 1. Tapping 3 once more, when
     * paused, resumes it. Tapping 5 then sets item 3 to 0 and item 5 to 2, and plays 5.
     */
    fun notifyAdapterData(pos: Int, item: List<RingtoneItem>) {
        when {
            previousMusicIndex == pos && item[pos].isPlayer -> {
                //同一个播放位的暂停
                playerStatus.set(false)
                item[previousMusicIndex].player = 1
                playerService.pauseAudio()
            }
            previousMusicIndex != pos && previousMusicIndex != -1 -> {
                item[previousMusicIndex].player = 0
                item[pos].player = 2
                playerStatus.set(true)
                playerService.playAudio(pos)
            }
            previousMusicIndex == -1 -> {
                playerStatus.set(true)
                item[pos].player = 2
                playerService.playAudio(pos)
            }
            previousMusicIndex == pos && playerService.isPaused() -> {
                playerStatus.set(true)
                item[pos].player = 2
                playerService.resumeAudio()
            }
            else -> {
                playerStatus.set(true)
                item[pos].player = 2
                playerService.playAudio(pos)
            }
        }

        previousMusicIndex = pos
    }


    /**
     * 检查下载状态
     */
    fun notifyDownloadState() {
        // Sets check on items whose URL has a stored record and an existing file. It never clears
        // check.
        requestLaunchMain({
            ComDatabase.getInstance().audioDao().getAllByTime()
        }, { list ->
            ringtoneTopicInfo.value!!.forEach { data ->
                list?.forEach {
                    if (it.audioUrl == data.mp3Url) {
                        if (FileUtils.isFileExists(it.audioPath))
                            data.apply {
                                check = true
                            }
                    }
                }
            }
        })
    }

    @CheckNet
    fun downloadAllData(result: (Boolean) -> Unit) {
        // Collects items with no stored record by URL, without checking files. If none remain, it
        // shows a hint, otherwise it calls result(true).
        val countData = ArrayList<RingtoneItem>()
        requestLaunchMain({
            ComDatabase.getInstance().audioDao().getAllByTime()
        }, { list ->
            ringtoneTopicInfo.value!!.forEach { data ->
                var isAdd = true
                list?.forEach {
                    if (it.audioUrl == data.mp3Url)
                        isAdd = false
                }
                if (isAdd)
                    countData.add(data)
            }
            if (countData.size == 0) ToastUtils.showShort(R.string.public_ringtone_download_hint)
            else result(true)
        })
    }


    /**
     * 专辑封面图片动态
     */
    fun getAlbumIndex(): Int {
        // Cycles through the album list. With three entries, the index goes 0→1→2→0, so the first
        // call returns entry 1.
        if (albumColumnsIndex < PlayerMusicBindingAdapter.addPlayAlbum().size - 1) {
            albumColumnsIndex++
        } else {
            albumColumnsIndex = 0
        }
        return PlayerMusicBindingAdapter.addPlayAlbum()[albumColumnsIndex]
    }
}
