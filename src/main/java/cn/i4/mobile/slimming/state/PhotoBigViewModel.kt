/*
 * Holds a list of large images with per-item check flags, an all-select flag and a sort-menu flag.
 * Selection methods keep the flags and the list consistent. Deleting, sorting and the notify
 * methods change bigSource in place and then reassign it so that observers are told.
 */
package cn.i4.mobile.slimming.state

import android.app.Activity
import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.source.deletePhotoEntity
import cn.i4.mobile.slimming.utils.ImageClearUtils
import cn.i4.mobile.slimming.utils.ImageComparator
import cn.i4.mobile.slimming.utils.ImageSizeComparator
import cn.i4.mobile.slimming.utils.convert
import cn.i4.mobile.slimming.utils.filter
import cn.i4.mobile.slimming.utils.isPhotoSelect
import java.util.ArrayList
import java.util.Collections

class PhotoBigViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var allSelect: UnPeekLiveData<Boolean>

    @AutoWired
    lateinit var bigSource: UnPeekLiveData<MutableList<ImageChild>>

    @AutoWired
    lateinit var isShowSort: UnPeekLiveData<Boolean>

    init {
        bigSource.value = ArrayList()
        allSelect.value = false
        isShowSort.value = false
    }

    fun singleSelected(pos: Int) {
        val child = bigSource.value!![pos]
        child.check = bigSource.value!![pos].check.not()
        // After the toggle, the header flag is recomputed from the whole list by isPhotoSelect.
        allSelect.value = bigSource.value!!.isPhotoSelect()
    }

    fun allSelected() {
        // The flag is flipped first and then copied to every item; bigSource itself is not
        // reassigned here.
        allSelect.value = allSelect.value!!.not()
        bigSource.value?.forEach {
            it.check = allSelect.value!!
        }
    }

    val deletePath: MutableList<String> = ArrayList()

    fun deletePhoto(activity: Activity) {
        deletePhotoEntity(activity, bigSource.value!!) {
            // Once deletePhotoEntity calls back, one pass records the path of each checked item
            // and returns check, so exactly those items are removed.
            bigSource.value?.iteratorDel {
                if (it.check) {
                    deletePath.add(it.filePath)
                }
                it.check
            }
            bigSource.value = bigSource.value!!
        }
    }

    fun sortSizeOrTime(isTime: Boolean) {
        isShowSort.value = false
        // Passing true sorts with ImageComparator and false with ImageSizeComparator; the sort
        // menu is closed either way.
        Collections.sort(bigSource.value,if(isTime) ImageComparator() else ImageSizeComparator())
        bigSource.value = bigSource.value
    }

    fun notifyDeletePhoto(data: List<String>) {
        if (data.isNotEmpty()) {
            deletePath.addAll(data)
            bigSource.value?.filter(data)
            bigSource.value = bigSource.value!!
        }
    }

    fun notifyAddPhoto(data: List<RecycleTable>?) {
        var isAdd = false
        data?.forEach {
            // Only records of image media type whose size passes isSuperBigImage are added.
            if (it.media == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE && ImageClearUtils.isSuperBigImage(it.fileSize)) {
                bigSource.value?.add(it.convert())
                isAdd = true
            }
        }
        // Observers are told only when something was added, and the all-select flag is then
        // cleared; a null or non-matching list changes nothing.
        if (isAdd) {
            allSelect.value = false
            bigSource.value = bigSource.value
        }
    }
}
