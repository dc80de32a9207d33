/*
 * Keeps the on-screen list of audio downloads in step with the download library and the local
 * database. getLocalDatabaseAudio fills audioDatas from database rows. parseDownloadFileProgress
 * then updates those same entities from each DownloadTask callback, matching audioUrl against the
 * task key. The start, stop and delete methods act on each entity's taskId through DownloadUtils,
 * and the delete methods also remove the database row and the file on disk. isClick and
 * isOneTaskClick are shared flags that decide whether updates repost the list and whether they
 * recompute allDownloadStatus.
 */
package cn.i4.mobile.my.viewmodel

import androidx.lifecycle.viewModelScope

import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.utils.download.DownloadUtils
import cn.i4.mobile.my.R

import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.launchShow

class MyRingDownloadViewModel : BaseViewModel() {
    val audioDatas = UnPeekLiveData<MutableList<AudioEntity>>()
    /**
     * allDownloadStartStop reads this flag: it resumes every task when the flag is true and stops
     * every task when it is false.
     */
    val allDownloadStatus = UnPeekLiveData<Boolean>().apply {
        value = false
    }
    /**
     * While this is true, progress updates and allDownloadStartStop still change the entities in
     * place but do not repost the list.
     */
    var isClick = false

    // 列表中单个任务的按钮被点击
    var isOneTaskClick = false

    // 读取数据库中的下载音频
    fun getLocalDatabaseAudio() {
        launch({
            // Rows with status 0 are left out. That is the status parseDownloadFileProgress gives
            // to entries it removes, so those entries also stay out after a reload.
            val list = ComDatabase.getInstance()
                .audioDao()
                .getAllStatusByTime().filter { it.status != 0 }
            // Empty list posts false.
            allDownloadStatus.postValue(list.any {
                it.status == 1
            })
            list
        }, {
            audioDatas.value = it.toMutableList()
        })

    }

    // 刷新音频下载任务进度
    fun parseDownloadFileProgress(entity: DownloadTask) {
        audioDatas.value?.run {
            // An explicit iterator is used so matching entries can be removed during the walk;
            // removing inside forEach would throw ConcurrentModificationException.
            val iterator = iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                // 解析当前获得的信息
                if (it.audioUrl == entity.key) {
                    // State 0 sets status 3, or sets 0 and removes the entry if the task is
                    // complete. State 1 sets 0 and removes. State 4 sets 1 and copies the sizes
                    // and percent. State 2 sets 4, and state 3 sets 5. Any other state leaves the
                    // entry unchanged.
                    when (entity.state) {
                        0 -> {
                            it.status = if (!entity.isComplete) 3 else 0
                            // 下载完成的 删除
                            if (entity.isComplete) {
                                iterator.remove()
                            }
                        }
                        1 -> {
                            it.status = 0
                            iterator.remove()
                        }
                        4 -> {
                            // 下载中
                            it.status = 1
                            it.progress = entity.percent
                            it.audioDownloadSize = entity.currentProgress //已下载大小
                            it.audioSize = entity.fileSize
                        }
                        2 -> {
                            it.status = 4
                        }
                        3 -> {
                            it.status = 5
                        }
                    }
                }
            }
            // Assigning the same list back fires the observers, since the entities were changed in
            // place.
            if (!isClick) {
                audioDatas.value = audioDatas.value
            }
            // The flag is recomputed only after a single-item click. It is true when every entry
            // is 1 or 5: statuses [1, 5] give true, [1, 4] give false, and an empty list gives
            // true.
            if (isOneTaskClick) {
                // 更新可操作状态
                allDownloadStatus.postValue(audioDatas.value?.run {
                    all {
                        it.status == 1 || it.status == 5
                    }
                })
            }
        }
    }

    // 全部开始或暂停下载任务
    fun allDownloadStartStop() = viewModelScope.launch(Dispatchers.IO) {
        // Clearing this flag stops later progress updates from recomputing allDownloadStatus.
        isOneTaskClick = false
        if (!audioDatas.value.isNullOrEmpty()) {
            audioDatas.value?.forEach {
                // Entries with a null taskId are skipped.
                it.taskId?.run {
                    if (allDownloadStatus.value == true) {
                        DownloadUtils.instance.resumeTask(this)
                    } else {
                        DownloadUtils.instance.stopTask(this)
                    }
                }
            }
            if (!isClick) {
                // postValue is needed here because this coroutine runs on Dispatchers.IO, and
                // setting the value from a background thread would throw.
                audioDatas.postValue(audioDatas.value)
            }
        }
    }

    // 处理列表单独任务的按钮状态
    fun resumeStopItemStask(audioEntity: AudioEntity) {
        isOneTaskClick = true
        audioEntity.taskId?.run {
            val taskId = this
            // Uses the library's current state: 4 or 3 stops the task, 2 or 0 resumes it, and
            // other states do nothing. A null taskId or an unknown task also does nothing.
            DownloadUtils.instance
                .getDownloadEntity(taskId)?.run {
                    // 判断任务状态
                    if (state == 4
                        || state == 3
                    ) {
                        DownloadUtils.instance.stopTask(taskId)
                    }
                    if (state == 2
                        || state == 0
                    ) {
                        DownloadUtils.instance.resumeTask(taskId)
                    }
                }
        }
    }


    // 刷新音频数据
    fun refreshAudioDatas() {
        // Reassigns the same list to force observers to redraw, whatever isClick is.
        audioDatas.value = audioDatas.value
    }

    /**
     * 删除所有
     */
    fun deleteAll() {
        launchShow({
            // For each entry, cancels the task, deletes the row and deletes the file. Any
            // exception goes to the error block and is logged.
            audioDatas.value?.forEach {
                it.taskId?.run {
                    DownloadUtils.instance.cancelTask(this)
                }
                ComDatabase.getInstance()
                    .audioDao()
                    .delete(it)
                FileUtils.delete(it.audioPath)
            }
        }, {
            // The list becomes null rather than empty, so observers receive null.
            audioDatas.value = null
        }, {
            LogUtils.e(
                "删除下载任务错误",
                "错误==${it.cause}"
            )
        }, true, StringUtils.getString(R.string.public_deleting))
    }

    /**
     * 删除单个
     */
    fun deleteOne(audioEntity: AudioEntity) {

        launchShow({
            audioEntity.taskId?.run {
                DownloadUtils.instance.cancelTask(this)
            }
            ComDatabase.getInstance()
                .audioDao()
                .delete(audioEntity)
            FileUtils.delete(audioEntity.audioPath)
            // The entity is returned so the success block can remove it from the list, which
            // matches by AudioEntity equality.
            audioEntity
        }, {
            // This changes the held list in place, then reassigns it so observers are
            // notified.
            audioDatas.value?.remove(audioEntity)
            audioDatas.value = audioDatas.value
        })
    }
}
