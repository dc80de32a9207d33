/*
 * Keeps the ringtone screen's catalogue data and the playback state for its lists. Topic and type
 * data are fetched over the network into LiveData fields, and a failed type request retries every
 * 5 seconds until it succeeds or onCleared cancels the timer. A tap flows through
 * dispatchPlayMusic, which takes the tapped list from importBinding by type and loads it into
 * playerService when the list changes. It then calls notifyAdapterData, which pauses, resumes or
 * plays the item and sets each item's player flag. playerListWhat and previousMusicIndex together
 * mark the current list and item, with -1 meaning none.
 */
package cn.i4.mobile.ring.state

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.play.PlayerMusic
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess
import cn.i4.mobile.ring.data.bean.RingTopic
import cn.i4.mobile.ring.data.bean.RingType
import cn.i4.mobile.ring.data.paging.RingtoneBinding
import cn.i4.mobile.ring.network.ringApiService
import cn.i4.mobile.ring.ui.binding.PlayerMusicBindingAdapter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 铃声ViewModel
 */
class RingViewModel : BaseViewModel() {

    /**
     * 当前播放器实体类的状态信息
     */
    var playerRingtoneItem = ObservableField<RingtoneItem>()

    /**
     * 当前播放器状态信息
     */
    var playerStatus = ObservableField<Boolean>()

    /**
     * 当前播放器对应数据流信息
     */
    var playerListWhat = ObservableField<Int>()

    /**
     * 当前播放器前一个索引
     */
    var previousMusicIndex = -1

    init {
        // The lines below write to the @AutoWired lateinit fields, so they must run after bind;
        // reading a lateinit field before it is assigned throws.
        AutoWiredProcess.bind(this@RingViewModel)
        playerRingtoneItem.set(RingtoneItem())
        ringtoneTopicInfo.value = arrayListOf()
        ringtoneTypeInfo.value = arrayListOf()
        playerStatus.set(false)
        // A value of -1 never equals a valid type, so the first dispatchPlayMusic call always
        // loads a new data source.
        playerListWhat.set(-1)
        allState.value = false
        importBinding.value = arrayListOf()
    }

    /**
     * 重置播放器状态及信息
     */
    private fun initStateOrPlayer() {
        // The pause flag, the index, the list marker and the progress are all cleared together, so
        // the next tap is handled as a first play.
        playerService.onReset()
        playerStatus.set(false)
        previousMusicIndex = -1
        playerListWhat.set(-1)
        playerService.currentPlayerProgress.value = 0
    }

    /**
     * 绑定刷新回调事件
     *
     * @param currentPager Int
     * @param type Int
     * @param data MutableList<RingtoneItem>
     */
    fun bindRefreshLayoutEvent(
        currentPager: Int,
        type: Int,
        data: MutableList<RingtoneItem>
    ) {
        // Refreshes of a list the player is not using are ignored. Page 1 is a full reload, so
        // playback and select-all are reset; for later pages the player receives the whole grown
        // list, so player positions still match adapter positions.
        if (playerListWhat.get() == type) {
            when (currentPager) {
                1 -> {
                    initStateOrPlayer()
                    allState.value = false
                }
                else -> playerService.replaceDataSource(RingtoneItem.functionToPlayerTag(data).toMutableList())
            }
        }
    }

    /**
     * 播放器服务
     */
    @AutoWired
    lateinit var playerService: PlayerMusic

    /**
     * 全选状态下界面的动态同步
     */
    @AutoWired
    lateinit var allState: MediatorLiveData<Boolean>

    /**
     * ringtoneTopicInfo    铃声的专题推荐实体类
     * ringtoneTypeInfo     铃声的主题分类推荐实体类
     * ringDisposable       铃声信息的定时轮询模块类
     */
    @AutoWired
    lateinit var ringtoneTopicInfo: UnPeekLiveData<MutableList<RingTopic>>

    @AutoWired
    lateinit var ringtoneTypeInfo: UnPeekLiveData<MutableList<RingType>>

    /**
     * Holds the pending retry timer, which is disposed on success, before a new retry and in
     * onCleared.
     */
    var ringDisposable: Disposable? = null

    /**
     * 感应信号-通知主体的刷新事件
     */
    @AutoWired
    lateinit var importBinding: UnPeekLiveData<MutableList<RingtoneBinding>>

    /**
     * 请求专题列表数据
     */
    fun getTopicRingtoneData(result: (hasData: Boolean) -> Unit = {}) {
        // The callback gets true after the topic data is stored and false on a request error.
        requestLaunchMain(api = {
            ringApiService.getTopicRingPager()
        }, success = {
            ringtoneTopicInfo.value = it.data
            result.invoke(true)
        }, error = {
            Logger.d("ring topic request error info >>>>>>> $it")
            result.invoke(false)
        })
    }

    /**
     * 请求分类信息列表数据，失败时5秒后重试
     */
    fun getTypeRingtoneData() {
        requestLaunchMain(api = {
            ringApiService.getTypeRingPager()
        }, success = {
            ringtoneTypeInfo.value = it.data
            RxUtils.disConnect(ringDisposable)
        }, error = {
            Logger.d("ring type request error info >>>>>>> $it")
            RxUtils.disConnect(ringDisposable)
            ringDisposable =
                Observable.timer(5, TimeUnit.SECONDS)
                    .subscribe {
                        getTypeRingtoneData()
                    }
        })
    }

    override fun onCleared() {
        RxUtils.disConnect(ringDisposable)
        super.onCleared()
    }

    /**
     * 请求完成数据分发-产生播放器对应的数据源
     *
     * @param type Int
     * @param pos Int
     */
    fun dispatchPlayMusic(type: Int, pos: Int) {
        if (playerListWhat.get() != type) {
            playerService.replaceDataSource(RingtoneItem.functionToPlayerTag(getMusicTypeData(type)).toMutableList())
            if (previousMusicIndex != -1) {
                getMusicTypeData(playerListWhat.get()!!)[previousMusicIndex].player =
                    0
            }
            previousMusicIndex = -1
        }
        playerListWhat.set(type)

        notifyAdapterData(pos, getMusicTypeData(type))
    }

    /**
     * 重刷列表数据
     *
     * @param pos Int
     * @param item MutableList<RingtoneItem>
     */
    fun notifyAdapterData(pos: Int, item: MutableList<RingtoneItem>) {
        // Example with previousMusicIndex 3: tapping 3 while it plays pauses it and sets flag 1;
        // tapping 5 sets item 3 to 0, sets item 5 to 2 and plays position 5.
        if (previousMusicIndex == pos && item[pos].isPlayer) {
            playerStatus.set(false)
            item[previousMusicIndex].player = 1
            playerService.pauseAudio()
        } else if (previousMusicIndex != pos && previousMusicIndex != -1) {
            item[previousMusicIndex].player = 0
            item[pos].player = 2
            playerStatus.set(true)
            playerService.playAudio(pos)
        } else if (previousMusicIndex == -1) {
            playerStatus.set(true)
            item[pos].player = 2
            playerService.playAudio(pos)
        } else if (previousMusicIndex == pos && playerService.isPaused()) {
            playerStatus.set(true)
            item[pos].player = 2
            playerService.resumeAudio()
        } else {
            playerStatus.set(true)
            item[pos].player = 2
            playerService.playAudio(pos)
        }
        previousMusicIndex = pos
    }

    /**
     * 获取铃声数据集合
     *
     * @param type Int
     * @return MutableList<RingtoneItem>
     */
    fun getMusicTypeData(type: Int) = getTemplateData(type)

    /**
     * 获取元数据信息
     *
     * @param type Int
     * @return MutableList<RingtoneItem>
     */
    private fun getTemplateData(type: Int) =
        if (type == 2 || type >= importBinding.value?.size!!)
            mutableListOf()
        else
            importBinding.value?.get(type)?.ringtoneBindingInfo!!

    /**
     * 将当前播放项的状态置为暂停
     */
    fun stopAdapterLottieAnim() {
        // The size check guards against a list that shrank after a refresh.
        if (playerListWhat.get()!! >= 0) {
            getMusicTypeData(playerListWhat.get()!!).let {
                if (previousMusicIndex > -1 && previousMusicIndex < it.size) {
                    it[previousMusicIndex].player = 1
                }
            }
        }
    }

    private var albumColumnsIndex = 0

    /**
     * 添加专辑封面集合-按顺序进行组装
     *
     * @return Int
     */
    fun getAlbumIndex() = PlayerMusicBindingAdapter.addPlayAlbum().let {
        // The index advances before the read and wraps to 0. With 3 covers, calls return elements
        // 1, 2, 0, 1 and so on, so element 0 comes last in the first round.
        if (albumColumnsIndex < (it.size - 1)) {
            albumColumnsIndex += 1
        } else {
            albumColumnsIndex = 0
        }
        it[albumColumnsIndex]
    }
}
