/*
 * Backs a ringtone list screen by loading saved audio records from the Room database on an IO
 * coroutine, dropping finished entries whose files are gone, and splitting the rest into finished
 * and other lists held in LiveData. Playback taps go through notifyAdapterData, which remembers
 * the last tapped row in previousMusicIndex and sets each row's player flag before calling
 * playerService. The selection methods keep selectCount and isSelectAll in step with each entry's
 * selected flag. deleteAll removes the selected files, records and download tasks, then resets the
 * player. playerService is a lateinit field bound in init, so that binding must happen before any
 * playback call.
 */
package cn.i4.mobile.my.viewmodel

import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.utils.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.utils.play.PlayerMusic
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess
import cn.i4.mobile.my.R
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launchShow

class MyRingViewModel : BaseViewModel() {
    @AutoWired
    lateinit var playerService: PlayerMusic

    /**
     * Holds entries with status 0 for playback and selection; downloadOrFail holds all other
     * statuses.
     */
    val audioDatas = UnPeekLiveData<MutableList<AudioEntity>?>()

    val allByTime = UnPeekLiveData<MutableList<AudioEntity>?>()
    val isEditor = UnPeekLiveData<Boolean>().apply { value = false }
    val isSelectAll = UnPeekLiveData<Boolean>().apply { value = false }
    val selectCount = UnPeekLiveData<Int>().apply { value = 0 }
    val downloadOrFail = UnPeekLiveData<MutableList<AudioEntity>?>()
    /**
     * -1 means no row has been tapped; otherwise it is an index into audioDatas.value.
     */
    var previousMusicIndex = -1
    var deleteDatas: MutableList<AudioEntity>? = null


    init {
        AutoWiredProcess.bind(this)
    }


    /**
     * Runs off the main thread, so results are published with postValue rather than by setting
     * value.
     */
    fun getLocalDatabaseAudio() = viewModelScope.launch(Dispatchers.IO) {
        val audios = ComDatabase.getInstance().audioDao().getAllStatusByTime().toMutableList()
        // drop finished entries whose file no longer exists
        audios.let {
            // An explicit iterator is used so that entries can be removed while the list is being
            // walked.
            val iterator: MutableIterator<AudioEntity> = it.iterator()
            while (iterator.hasNext()){
                val next = iterator.next()
                if (next.status == 0 && !FileUtils.isFileExists(next.audioPath)) {
                    ComDatabase.getInstance().audioDao().delete(next)
                    iterator.remove()
                }
            }
        }

        allByTime.postValue(audios)

        // If no entry has status 0, it[true] is null and audioDatas receives null, not an empty
        // list.
        audios.groupBy { it.status == 0 }.let {
            audioDatas.postValue(it[true]?.toMutableList())
            downloadOrFail.postValue(it[false]?.toMutableList())
        }
    }

    fun resetAudio() {
        playerService.onReset()
    }

    fun updataAudio() {
        // The player list is only filled when it is empty, so a list it already holds is not
        // replaced.
        if (playerService.mutablePlayerListOf.isNullOrEmpty()) {
            audioDatas.value?.let {
                playerService.replaceDataSource(
                    AudioEntity.functionToPlayerTag(it).toMutableList()
                )
            }
        }

    }

    fun startStopAudio(pos: Int) {
        audioDatas.value?.let { notifyAdapterData(pos, it) }

    }

    private fun notifyAdapterData(pos: Int, dataList: MutableList<AudioEntity>) {
        // Tapping the same row again toggles it: a playing row gets player 1 and is paused, and a
        // paused one gets 2 and is resumed.
        if (previousMusicIndex == pos) {
            if (dataList[pos].isPlayer) {
                //停止播放
                dataList[previousMusicIndex].player = 1
                playerService.pauseAudio()
            } else if (playerService.isPaused()) {
                //播放当前item
                dataList[pos].player = 2
                playerService.resumeAudio()
            }
        } else if (previousMusicIndex == -1 || previousMusicIndex != pos && previousMusicIndex != -1) {
            //播放当前item
            if (previousMusicIndex != -1 && previousMusicIndex < dataList.size) {
                //停止上一个播放
                dataList[previousMusicIndex].player = 0
            }

            // Example: previous row 3 and tap on row 5 sets row 3 to 0, row 5 to 2, and plays
            // index 5.
            dataList[pos].player = 2

            playerService.playAudio(pos)
        }
        //更新lastPosition
        previousMusicIndex = pos
    }

    fun stopAdapterLottieAnim() {
        // The size check guards against the list having shrunk since the row was played.
        if (previousMusicIndex > -1 && audioDatas.value != null && previousMusicIndex < audioDatas.value!!.size) {
            audioDatas.value!![previousMusicIndex].player = 1
        }
    }

    /**
     * 点击删除我的铃声：删除数据库
     * 删除已下载的文件
     */
    @Point(pid = 45001.0, value = "点击删除我的铃声")
    fun deleteAll() {
        // The list is reused between calls and cleared, so it only ever holds the entries from
        // this deletion.
        if (deleteDatas == null) deleteDatas = ArrayList<AudioEntity>();

        deleteDatas?.clear()

        // The first lambda does the file, database and download work, and the second applies the
        // result to the LiveData.
        launchShow({
            audioDatas.value?.forEach {
                if (it.selected) {
                    FileUtils.delete(it.audioPath)
                    ComDatabase.getInstance().audioDao().delete(it)

                    it.taskId?.let {
                        DownloadUtils.instance.cancelTask(it)
                    }
                    deleteDatas?.add(it)
                }
            }
        }, {
            deleteDatas?.let {
                audioDatas.value?.removeAll(it)
                // The player's list and the played row follow the shortened list.
                resetAudio()
                previousMusicIndex = -1
                // Assigning the same list again makes observers redraw after the in-place removal.
                audioDatas.value = audioDatas.value
                isEditor.value = audioDatas.value?.isNotEmpty() ?: false
            }
            selectCount.value = 0
            isSelectAll.value = false
        }, {
        }, true, StringUtils.getString(R.string.public_deleting))
    }

    fun refreshAudioDatas() {
        audioDatas.value = audioDatas.value
    }

    /**
     * Example: three entries with two selected gives count 2 and all false; an empty list gives
     * count 0 and all true.
     */
    fun refreshSelectAllStatus() {
        var count = 0
        var all = true
        audioDatas.value?.forEach {
            if (it.selected)
                count++
            else
                all = false
        }
        selectCount.value = count
        isSelectAll.value = all
    }

    fun selectAll() {
        // Toggles the flag, then applies it to every entry; for four entries that are not all
        // selected, all become selected and the count becomes 4.
        isSelectAll.value = !(isSelectAll.value ?: false)

        audioDatas.value?.forEach {
            it.selected = isSelectAll.value == true
        }
        selectCount.value =
            if (isSelectAll.value == true) audioDatas.value?.size else 0
    }
}
