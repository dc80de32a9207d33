/*
 * Copies the photos given to setNewChildData into the folder of a chosen album and, in move mode,
 * deletes each source after its copy succeeds. setNewData and setNewChildData must be called
 * before copyOrMovePhoto, which reads albumData and childData. addResult then holds the new paths
 * from the latest run only.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.ext.path2Name
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.PhotoAlbum
import cn.i4.mobile.slimming.data.source.deleteFileNotify
import com.blankj.utilcode.util.FileUtils
import me.hgj.jetpackmvvm.ext.launchShow
import java.io.File

/**
 * 把相册详情中选中的照片复制或移动到另一个相册
 */
class PhotoMoveOrCopyViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var albumData: UnPeekLiveData<MutableList<PhotoAlbum>>

    /**
     * true：复制，false：移动
     */
    @AutoWired
    lateinit var isCopy: UnPeekLiveData<Boolean>

    /**
     * 待复制或移动的照片
     */
    private val childData: MutableList<ImageChild> = mutableListOf()

    /**
     * 复制或移动后新文件的路径
     */
    val addResult: MutableList<String> = mutableListOf()

    init {
        albumData.value = mutableListOf()
        isCopy.value = false
    }

    fun setNewChildData(data: List<ImageChild>) {
        childData.clear()
        childData.addAll(data)
    }

    fun setNewData(data: List<PhotoAlbum>) {
        albumData.value = data.toMutableList()
    }

    /**
     * 目标相册为 position 处相册第一张照片所在的目录
     */
    fun copyOrMovePhoto(position: Int, result: () -> Unit) {
        // An out-of-range position, an album with no photos or a first photo without a path ends
        // the call without running result.
        val album = albumData.value?.getOrNull(position) ?: return
        val target = album.albumChild.firstOrNull()?.filePath?.let { File(it).parent } ?: return
        // A null isCopy value counts as move.
        val copy = isCopy.value == true
        launchShow({
            addResult.clear()
            childData.forEach {
                val dest = target + File.separator + it.filePath.path2Name()
                // Skipping when dest equals the source keeps a move from deleting the very file it
                // would have copied onto.
                if (dest == it.filePath) return@forEach
                if (FileUtils.copy(it.filePath, dest)) {
                    FileMediaUtils.sendNotifyFile(dest)
                    addResult.add(dest)
                    if (!copy) it.filePath.deleteFileNotify()
                }
            }
        }, {
            result()
        }, {
            Logger.d("copy or move photo error $it")
        })
    }
}
