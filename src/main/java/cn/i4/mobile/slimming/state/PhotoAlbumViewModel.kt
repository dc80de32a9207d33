/*
 * Groups photos into albums by album name and publishes the album list through albumData.
 * setNewData buckets a batch with launchShow, then sorts the albums with ImageAlbumComparator and
 * reassigns the list. The notify methods keep the same list in step with photos deleted or added
 * elsewhere. Each change mutates the list in place and then reassigns it so that observers are
 * told.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.PhotoAlbum
import cn.i4.mobile.slimming.utils.ImageAlbumComparator
import cn.i4.mobile.slimming.utils.convert
import cn.i4.mobile.slimming.utils.filter
import me.hgj.jetpackmvvm.ext.launchShow
import java.util.ArrayList
import java.util.Collections

class PhotoAlbumViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var albumData: UnPeekLiveData<MutableList<PhotoAlbum>>

    init {
        albumData.value = ArrayList()
    }

    var saveAlbumPosition = 0
    val deletePath: MutableList<String> = ArrayList()

    fun setNewData(data: List<ImageChild>) {
        launchShow({
            data.forEach {
                filterAlbum(it)
            }
        },{
            Collections.sort(albumData.value!!,ImageAlbumComparator())
            // Assigning the same list again makes observers hear about the in-place changes, which
            // do not notify them on their own.
            albumData.value = albumData.value
        },{
            Logger.d("分类出现问题===>$it")
        })
    }

    private fun filterAlbum(clePhoto: ImageChild) {
        // Photos are summed per album; for example, two "Camera" photos of 3 and 5 bytes give one
        // album holding both, with size 8.
        val addPosition = filterAddPosition(clePhoto.albumName)
        if (addPosition == -1) {
            val album = PhotoAlbum().apply {
                albumChild.add(clePhoto)
                albumName = clePhoto.albumName
                size = clePhoto.fileSize
            }
            albumData.value!!.add(album)
        } else {
            albumData.value!![addPosition].apply {
                albumChild.add(clePhoto)
                size += clePhoto.fileSize
            }
        }
    }


    /**
     * Deleted paths are recorded in deletePath and removed only from the album at
     * saveAlbumPosition, so that index must be set before this call.
     */
    fun notifyDeletePhoto(data: List<String>) {
        if (data.isNotEmpty()) {
            deletePath.addAll(data)
            albumData.value!![saveAlbumPosition].albumChild.filter(data)
            // Albums left empty by the filter are dropped, so filtering has to run first.
            albumData.value?.iteratorDel { it.albumChild.size == 0 }
            albumData.value = albumData.value
        }
    }

    fun notifyAddPhoto(data: List<String>) {
        if (data.isNotEmpty()) {
            data.forEach {
                // New paths are bucketed but not re-sorted, so a new album ends up at the end of
                // the list.
                filterAlbum(it.convert())
            }
            albumData.value = albumData.value
        }
    }

    fun notifyAddPhotoRecycle(data: List<RecycleTable>) {
        if (data.isNotEmpty()) {
            data.forEach {
                filterAlbum(it.convert())
            }
            albumData.value = albumData.value
        }
    }

    // Index of the album with the given name, or -1 if there is none yet
    private fun filterAddPosition(albumName: String): Int {
        val size = albumData.value!!.size
        for (i: Int in 0 until size) {
            if (albumName == albumData.value!![i].albumName) {
                return i
            }
        }
        return -1
    }
}
