/*
 * Collects large photos that can be compressed, grouped by album, and the photos already
 * compressed, and exposes both through LiveData fields. queryDatabasePhoto filters the scanned
 * images and passes each kept one to filterAlbum, which builds the album list in compressibleData.
 * When the scan ends, the adapter is given that same list. The selection methods read each child's
 * check flag to work out the selected byte total, the all-select flag and the list of selected
 * photos.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.PhotoAlbum
import cn.i4.mobile.slimming.data.source.QuerySource
import cn.i4.mobile.slimming.utils.ImageComparator
import cn.i4.mobile.slimming.utils.compress.CompressPhotoUtils

import com.chad.library.adapter.base.entity.node.BaseNode

import java.util.Collections

import me.hgj.jetpackmvvm.ext.launch

class CompressPhotoViewModel : BaseInitViewModel() {

    /**
     * Empty lists and zero counters are set here because filterAlbum and filterAddPosition
     * dereference compressibleData.value with !!.
     */
    init {
        compressibleData.value = ArrayList()
        compressedData.value = ArrayList()
        compressibleAdapterData.value = ArrayList()
        isAllSelect.value = false
        selectedLength.value = 0
        allSpace.value = 0
    }

    fun queryDatabasePhoto() {
        launch({
            QuerySource.queryImageSource {
                // 不扫描小于2M的图片
                if (it.fileSize < 2 * 1024 * 1024 ||
                    it.filePath.path2Mine().equals(".gif", true) ||
                    it.filePath.contains(CompressPhotoUtils.compressPhotoAlbum)
                ) return@queryImageSource
                filterAlbum(it)
            }
        }, {
            // This hands over the same list object, not a copy, so the adapter and
            // compressibleData share their album instances; the unchecked cast holds only if
            // PhotoAlbum is a BaseNode.
            @Suppress("UNCHECKED_CAST")
            compressibleAdapterData.value = compressibleData.value!! as MutableList<BaseNode>
        }, {
            Logger.d("query database photo error $it")
        })
    }

    fun queryAlreadyCompressedPhoto(result: () -> Unit = {}) {
        launch({
            // postValue is used because this callback runs inside the launched work, not in the
            // result block.
            CompressPhotoUtils.queryCompressPhoto {
                allSpace.postValue(it)
            }
        }, {
            // compressedData is sorted before it is published, and result runs only after the
            // value is set.
            Collections.sort(it, ImageComparator())
            compressedData.value = it
            result.invoke()
        }, {
            Logger.d("query database photo error $it")
        })
    }

    fun filterAlbum(clePhoto: ImageChild) {
        // The lookup is a linear search by exact album name. For two 3 MB photos in the same
        // album, the first creates the album with size 3 MB and the second raises it to 6 MB.
        val addPosition = filterAddPosition(clePhoto.albumName)
        if (addPosition == -1) {
            val photoAlbum = PhotoAlbum()
            photoAlbum.albumChild.add(clePhoto)
            photoAlbum.albumName = clePhoto.albumName
            photoAlbum.size = clePhoto.fileSize
            compressibleData.value!!.add(photoAlbum)
        } else {
            val photoAlbum = compressibleData.value!![addPosition]
            photoAlbum.albumChild.add(clePhoto)
            photoAlbum.size += clePhoto.fileSize
        }
    }

    private fun filterAddPosition(albumName: String): Int {
        val size = compressibleData.value!!.size
        for (i in 0 until size) {
            if (albumName == compressibleData.value!![i].albumName) {
                return i
            }
        }
        return -1
    }

    /**
     * 刷新选中大小
     */
    fun notifySelectedLength() {
        // Only checked children are summed across all albums. For example, checked 3 MB and 4 MB
        // photos give 7 MB.
        var length = 0L
        compressibleData.value?.forEach { photoAlbum ->
            photoAlbum.albumChild.forEach {
                if (it.check)
                    length += it.fileSize
            }
        }
        selectedLength.value = length
    }

    /**
     * 刷新全选状态，isAllSelect 为true时表示全选，false反之
     */
    fun notifyCurrentAllSelectState() {
        isAllSelect.value = detectCurrentAllSelect()
    }

    private fun detectCurrentAllSelect(): Boolean {
        // An empty album list has no unchecked album, so this returns true.
        val unchecked = compressibleData.value?.find { !it.check }
        return unchecked == null
    }



    /**
     * This unchecks every child and zeroes the counters directly instead of recomputing them.
     */
    fun initSelectState() {
        compressibleData.value?.forEach {
            it.setChildAllCheck(false)
        }
        isAllSelect.value = false
        selectedLength.value = 0
    }

    fun getSelectedPhoto(): MutableList<ImageChild> {
        val selected = mutableListOf<ImageChild>()
        compressibleData.value?.forEach { album ->
            album.albumChild.forEach {
                if (it.check) selected.add(it)
            }
        }
        return selected
    }

    @AutoWired
    lateinit var compressibleData: UnPeekLiveData<MutableList<PhotoAlbum>>

    @AutoWired
    lateinit var compressedData: UnPeekLiveData<MutableList<ImageChild>>

    @AutoWired
    lateinit var compressibleAdapterData: UnPeekLiveData<MutableList<BaseNode>>

    @AutoWired
    lateinit var isAllSelect: UnPeekLiveData<Boolean?>

    @AutoWired
    lateinit var selectedLength: UnPeekLiveData<Long>

    @AutoWired
    lateinit var allSpace: UnPeekLiveData<Long>


}
