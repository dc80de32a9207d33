/*
 * Checks a remote update endpoint and publishes either an update notice or the local version
 * label. It also seeds the Room database with wallpaper and ringtone files already in the download
 * folders, and brings stored download states in line with unfinished tasks from DownloadUtils.
 * Results reach the UI through appVersionName and isNeedUpdata, and database work runs in
 * coroutines. firstInsertALocalAudio calls getAudioMessage to fill metadata from MediaStore before
 * each insert. checkTaskStatus matches each task to a row by using the task key as the stored URL.
 */
package cn.i4.mobile.commonsdk.app.viewmodel

import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.UpdateData
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.data.room.entity.MyFileStatus
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.ext.isAudio
import cn.i4.mobile.commonsdk.app.ext.isImage
import cn.i4.mobile.commonsdk.app.ext.isUpdata
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.download.DownloadUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.orhanobut.hawk.Hawk
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.request

class DownloadViewModel : BaseViewModel() {

    val appVersionName = UnPeekLiveData<String>()
    val isNeedUpdata = MutableLiveData<UpdateData>()

    /**
     * isClick only decides whether the "already latest" toast is shown. A failed request silently
     * falls back to the local version label.
     */
    fun getAppVersionName(isClick: Boolean) {
        request(
            { commonApiService.getCheckUpdate() },
            {
                val localVersionName = AppUtils.getAppVersionName()
                // The response's isNeedUpdata flag is set before posting, so observers receive the
                // full UpdateData with the flag true.
                if (isUpdata(localVersionName, it.versionName)) {
                    appVersionName.value = StringUtils.getString(R.string.public_new_version_found)
                    it.isNeedUpdata = true
                    isNeedUpdata.value = it
                } else {
                    if (isClick)
                        ToastUtils.showShort(R.string.public_already_latest_version)
                    getMyAppVersionName()
                }
            },
            {
                getMyAppVersionName()
            })
    }

    private fun getMyAppVersionName() {
        // The label is "V" plus the version name, with a fixed suffix appended only when Hawk's
        // isDevelopBuild is true (default false).
        appVersionName.value = "V${AppUtils.getAppVersionName()}"+
                "${if (Hawk.get("isDevelopBuild",false)) "\u6d4b\u8bd5\u7248" else ""}"
    }


    /**
     * 查询本地已有的壁纸
     */
    fun firstInsertALocalPicture() {
        launch({
            val files = FileUtils.listFilesInDir(CommonUtils.downloadWallpaperPath)
            // A null listing inserts nothing. The list index goes into photoUrl, so the first file
            // is stored as "0" and the second as "1".
            files?.forEachIndexed { index, file ->
                if (file != null) {
                    val photoEntity = PhotoEntity()
                    // Status 0 is the same value checkTaskStatus assigns to a completed photo
                    // task.
                    photoEntity.status = 0
                    photoEntity.photoUrl = index.toString()
                    photoEntity.photoPath = file.absolutePath
                    photoEntity.fileName = FileUtils.getFileNameNoExtension(file)
                    photoEntity.lastTime = TimeUtils.getNowMills()
                    ComDatabase.getInstance().photoDao().insertAll(photoEntity)
                }
            }
        })
    }

    /**
     * 查询本地已有的铃声
     */
    fun firstInsertALocalAudio() {
        launch({
            val files = FileUtils.listFilesInDir(CommonUtils.downloadRingtonePath)
            files?.forEachIndexed { index, file ->
                if (file != null) {
                    val entity = AudioEntity()
                    entity.status = MyFileStatus.downloadCompleted
                    entity.audioUrl = index.toString()
                    entity.audioPath = file.absolutePath
                    entity.fileName = FileUtils.getFileNameNoExtension(file)
                    // This runs before the insert so the row carries the metadata. If MediaStore
                    // has no matching row, those fields keep their defaults.
                    getAudioMessage(file.absolutePath,entity)
                    entity.lastTime = TimeUtils.getNowMills()
                    ComDatabase.getInstance().audioDao().insertAll(entity)
                }
            }
        },{

        },{
            // Failures are only logged, and rows inserted before the failure remain.
            LogUtils.e("错误信息","it==$it")
        })
    }


    /**
     * 获取音乐信息
     */
    fun getAudioMessage(audioPath:String,audioEntity: AudioEntity){
        val cursor = Utils.getApp().contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Audio.Media.DATA + " =? ",
            arrayOf(audioPath), null
        )
        LogUtils.e("音乐信息","cursor==$cursor")

        cursor?.use {
            // Only the first row whose DATA column equals the path is read.
            if (it.moveToNext()){
                val duration = it.getString(it.getColumnIndex(MediaStore.Audio.Media.DURATION))
                // ROUND_UP rounds milliseconds up to whole seconds, e.g. 2500 ms gives 3 and
                // 2001 ms gives 3.
                audioEntity.audioDuration = BigDecimal(duration).divide(BigDecimal(1000), 0, BigDecimal.ROUND_UP).toInt()
                val artistName = it.getString(it.getColumnIndex(MediaStore.Audio.Media.ARTIST))
                // An artist that is null, empty, "<unknown>" or "unknown" is replaced by the
                // localized unknown-singer string.
                audioEntity.audioArtistName = if (artistName.isNullOrEmpty() || artistName=="<unknown>" || artistName=="unknown") StringUtils.getString(R.string.public_ring_unknown_singer) else artistName
                val size = it.getString(it.getColumnIndex(MediaStore.Audio.Media.SIZE))
                // A null size column leaves audioSize null.
                audioEntity.audioSize =  size?.toLong()
                LogUtils.e("音乐信息","artist==${artistName}","duration==$duration","size==$size")
            }
        }
    }


    /**
     * 根据未完成的下载任务更新壁纸和铃声的状态
     */
    fun checkTaskStatus(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // The work runs on the IO dispatcher, and a null task list changes nothing.
            DownloadUtils.instance.getAllNotCompleteTask()?.forEach {
                if (isImage(it.key)) {
                    // State 0 maps to 3, a completed task maps to 0, and anything else maps to 4.
                    // For example, a task with state 1 that is not complete becomes 4. Photo rows
                    // use raw numbers, while audio rows use MyFileStatus constants.
                    ComDatabase.getInstance().photoDao().findByPhotoUrl(it.key)
                        ?.let { task ->
                            task.status =  if (it.state == 0) 3 else if (it.isComplete) 0 else 4
                            ComDatabase.getInstance().photoDao().update(task)
                        }

                }
                // This is a separate if rather than else-if, so a key matching both checks updates
                // rows in both tables.
                if (isAudio(it.key)) {
                    ComDatabase.getInstance().audioDao().findByAudioUrl(it.key)
                        ?.let { task ->
                            task.status =  if (it.state == 0) MyFileStatus.downloadFailed else if (it.isComplete) MyFileStatus.downloadCompleted else MyFileStatus.downloadStop
                            ComDatabase.getInstance().audioDao().update(task)
                        }
                }

            }

        }
}
