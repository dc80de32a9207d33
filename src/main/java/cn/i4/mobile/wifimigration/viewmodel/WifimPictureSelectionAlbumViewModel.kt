/*
 * Groups picked images into albums named after their parent folder and keeps selection counts for
 * each album and in total. dispatchPhotoAlbumSort builds the albums through getParseData, orders
 * them by image count (largest first), publishes them and calls changeSelectionAlbumBean to
 * recount. The counts are kept in wifimPictureSelectionAlbumBean and in each PhotoAlbumNew, and
 * the two select-all paths rewrite both.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.wifimigration.data.bean.WifimPictureSelectionAlbumBean

import java.io.File

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WifimPictureSelectionAlbumViewModel : BaseViewModel() {

    var albumData = UnPeekLiveData<MutableList<PhotoAlbumNew>>()
    val wifimPictureSelectionAlbumBean = WifimPictureSelectionAlbumBean()
    var selectAll = UnPeekLiveData<Boolean>()

    init {
        albumData.value = mutableListOf()
        // This starts as true; the first recount decides the real value.
        selectAll.value = true
    }

    fun dispatchPhotoAlbumSort(list: MutableList<ImageNode2>) {
        // 父目录不存在时专辑名为null
        var albumValue = mutableListOf<PhotoAlbumNew>()
        list.forEach {
            // Only the last path segment is used, so folders with the same name in different
            // places merge into one album. An image with no parent folder gets a null album name.
            val value = File(it.imagePath).parentFile?.absolutePath
            val albumName =
                value?.substring(value.lastIndexOf("/") + 1)

            if (albumValue.size == 0) {
                albumValue.add(PhotoAlbumNew(albumName, it))
            } else {
                albumValue = getParseData(albumValue, albumName, it)
            }
        }
        if (albumValue.size > 1) {
            albumValue.sortByDescending {
                it.albumData.size
            }
        }
        albumData.value = albumValue
        wifimPictureSelectionAlbumBean.allListSize = list.size
        changeSelectionAlbumBean()
    }

    /**
     * 修改专辑中被选择的item数量
     */
    fun changeSelectionAlbumBean() {
        // A new recount starts from zero. selectAll ends up true only when every album has at
        // least one checked image, and it stays true when there are no albums.
        wifimPictureSelectionAlbumBean.selectListSize = 0
        selectAll.value = true
        albumData.value?.forEach {
            it.selectListSize = 0
            it.albumData.forEach { imageNode2 ->
                if (imageNode2.check) {
                    it.selectListSize++
                }
            }
            it.isSelect = it.selectListSize > 0
            wifimPictureSelectionAlbumBean.selectListSize += it.selectListSize

            if (!it.isSelect) {
                selectAll.value = false
            }
        }
    }


    /**
     * 根据专辑名称加载专辑数据
     */
    private fun getParseData(
        albumValue: MutableList<PhotoAlbumNew>,
        albumName: String?,
        imageNode2: ImageNode2
    ): MutableList<PhotoAlbumNew> {
        // The match check runs before the last-index check, so an image whose album is last in the
        // list joins it rather than creating a duplicate. An empty list skips the loop and adds
        // nothing; the caller handles that case separately.
        for (i in albumValue.indices) {
            if (albumValue[i].albumName == albumName) {
                albumValue[i].albumData.add(imageNode2)
                albumValue[i].allSize += imageNode2.imageSize
                break
            }
            if (i == albumValue.size - 1) {
                albumValue.add(PhotoAlbumNew(albumName, imageNode2))
                break
            }
        }
        return albumValue
    }

    fun dispatchVideoCheckAll() {
        wifimPictureSelectionAlbumBean.selectListSize = 0
        // Inverts the flag and checks or unchecks every image. Each album's count then becomes
        // either its full size or 0.
        selectAll.value = !selectAll.value!!
        albumData.value?.forEach {
            it.selectListSize = 0
            it.albumData.forEach { imageNode2 ->
                imageNode2.check = selectAll.value as Boolean
                if (imageNode2.check) {
                    it.selectListSize++
                }
            }
            it.isSelect = selectAll.value as Boolean
            wifimPictureSelectionAlbumBean.selectListSize += it.selectListSize
        }
    }

}
