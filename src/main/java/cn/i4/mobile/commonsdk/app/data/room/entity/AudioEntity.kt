/*
 * Describes one audio item that is both a row of the Room table Audio and a data-binding
 * observable for the list UI. Each bindable setter stores the value and then notifies its BR id,
 * so bound views refresh. Setting status also latches downloaded and recomputes
 * downloadPauseStatus, so state flows one way: status in, pause-button state out. The companion
 * turns a list of entries into indexed PlayerTag values for playback.
 */
package cn.i4.mobile.commonsdk.app.data.room.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey

import cn.i4.mobile.commonsdk.BR
import cn.i4.mobile.commonsdk.app.utils.play.PlayerTag

/**
 * 用途:音频实体类
 */
@Entity(tableName = "Audio")
class AudioEntity : BaseObservable() {
    /**
     * Primary key of the Audio table. It starts empty, so each entity needs a distinct value
     * before insert, or rows that share it collide on the key.
     */
    @PrimaryKey
    @Bindable
    var audioUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioUrl)
        }
    @Bindable
    var fileName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileName)
        }

    @Bindable
    var audioArtistName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioArtistName)
        }

    @Bindable
    var audioDuration: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioDuration)
        }

    @Bindable
    var audioSize: Long? = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioSize)
        }

    @Bindable
    var audioDownloadSize = 0L //当前文件下载大小
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioDownloadSize)
        }

    @Bindable
    var progress: Int = 0 //下载进度
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }

    /**
     * The initializer does not run this setter, so a new entity keeps downloadPauseStatus false
     * until status is assigned.
     */
    @Bindable
    var status: Int = MyFileStatus.downloadWait //下载状态 0完成，1进行中，3失败，4暂停，5等待
        set(value) {
            field = value
            notifyPropertyChanged(BR.status)
            // This setter only ever sets downloaded to true and later statuses leave it set, so a
            // paused download remembers that it was started.
            if (status == MyFileStatus.downloading) {
                downloaded = true
            }
            getMyDownloadPauseStatus()
        }

    var downloaded: Boolean = false

    @Bindable
    var downloadPauseStatus = false //下载暂停    ----> true
        set(value) {
            field = value
            notifyPropertyChanged(BR.downloadPauseStatus)
        }


    @Bindable
    var audioPath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.audioPath)
        }

    var taskId: Long? = null //下载任务id
    var lastTime: Long? = null   //历史记录 更新时间
    @Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    /**
     * These getters have no backing field, so Room stores no column for them; each one reads
     * status every time it is called.
     */
    val isDownloadFailed: Boolean
        get() = status == MyFileStatus.downloadFailed


    val isDownloading: Boolean
        get() = status == MyFileStatus.downloading

    val isDownloadStop: Boolean
        get() = status == MyFileStatus.downloadStop

    @Bindable
    var player: Int = Play_Stop  //播放状态 0 不播放 1 暂停 2 播放
        set(value) {
            field = value
            notifyPropertyChanged(BR.player)
        }

    val isPlayer: Boolean
        get() = player == Play_Start

    companion object {
        const val Play_Stop = 0
        const val Play_Pause = 1
        const val Play_Start = 2

        @JvmStatic  //兼容java调用
        fun functionToPlayerTag(audioEntities: MutableList<AudioEntity>): List<PlayerTag> {
            val list = mutableListOf<PlayerTag>()
            audioEntities.forEachIndexed { index, audioEntity ->
                list.add(PlayerTag(index, audioEntity.audioPath ?: ""))
            }
            return list
        }
    }

    /**
     * Example: setting status to downloading(1) gives true. Setting it next to downloadStop(4)
     * still gives true, because downloaded is latched. downloadStop on an entity never set to
     * downloading gives false, as do completed, failed and wait.
     */
    fun getMyDownloadPauseStatus() {
        downloadPauseStatus = status == MyFileStatus.downloading || (status == MyFileStatus.downloadStop && downloaded)
    }

    override fun toString(): String {
        return "AudioEntity(audioUrl='$audioUrl', fileName=$fileName, audioArtistName=$audioArtistName, audioDuration=$audioDuration, audioSize=$audioSize, audioDownloadSize=$audioDownloadSize, progress=$progress, status=$status, downloaded=$downloaded, downloadPauseStatus=$downloadPauseStatus, audioPath=$audioPath, taskId=$taskId, lastTime=$lastTime, selected=$selected)"
    }
}
