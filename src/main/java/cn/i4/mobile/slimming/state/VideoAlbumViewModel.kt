/*
 * Groups queried videos into albums by the path2Folder value of each file path. It keeps that
 * grouping current when videos are deleted on a detail page or restored from the recycle bin.
 * runSearch builds a fresh album list, while notifyDeleteData and notifyAddVideo edit the current
 * list in place and reassign it. setSaveAlbumPosition must be called before notifyDeleteData,
 * which trims only the album at that index.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.path2Folder
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.VideoAlbum
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.data.source.QuerySource
import cn.i4.mobile.slimming.utils.convertVideo
import me.hgj.jetpackmvvm.ext.launch

/**
 * 视频相册：媒体库视频按所在目录分组
 */
class VideoAlbumViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var albumData: UnPeekLiveData<MutableList<VideoAlbum>>

    /**
     * 进入详情页的相册位置，详情页删除后只刷新该相册
     */
    private var saveAlbumPosition = 0

    init {
        albumData.value = mutableListOf()
    }

    fun setSaveAlbumPosition(position: Int) {
        saveAlbumPosition = position
    }

    fun runSearch() {
        // Videos are grouped into a local list, and albumData receives that list only in the
        // second lambda passed to launch.
        val albums = mutableListOf<VideoAlbum>()
        launch({
            QuerySource.queryVideoSource {
                addToAlbum(albums, it)
            }
        }, {
            albumData.value = albums
        }, {
            Logger.d("search video error $it")
        })
    }

    /**
     * 详情页删除后，从当前相册去掉已删除的视频，空相册移除
     */
    fun notifyDeleteData(data: List<String>) {
        albumData.value?.let { list ->
            if (saveAlbumPosition in list.indices) {
                list[saveAlbumPosition].apply {
                    albumChild.iteratorDel { data.contains(it.filePath) }
                    // Size is recomputed from the videos that remain: an album of 10, 20 and 30
                    // bytes that loses the 20 drops to 40.
                    size = albumChild.sumOf { it.fileSize }
                    albumChild = albumChild
                }
            }
            list.iteratorDel { it.albumChild.isEmpty() }
            albumData.value = list
        }
    }

    /**
     * 回收站恢复的视频加回所在相册
     */
    fun notifyAddVideo(data: List<RecycleTable>) {
        albumData.value?.let { list ->
            data.forEach { addToAlbum(list, it.convertVideo()) }
            albumData.value = list
        }
    }

    private fun addToAlbum(albums: MutableList<VideoAlbum>, video: VideoEntity) {
        val name = video.filePath.path2Folder()
        // Albums are found by a linear search on name, and a name not yet seen appends a new
        // album, so albums keep first-seen order.
        val album = albums.firstOrNull { it.albumName == name } ?: VideoAlbum().also {
            it.albumName = name
            albums.add(it)
        }
        album.albumChild.add(video)
        album.size += video.fileSize
    }
}
