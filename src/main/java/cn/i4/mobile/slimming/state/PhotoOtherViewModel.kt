/*
 * Holds the other-images list, its select-all flag and the paths of images removed from the list.
 * singleSelected and allSelected keep each item's check and allSelect in step. Deletions and
 * restores change otherSource in place and then reassign it, so observers see the change.
 * deletePath accumulates removed paths from both deletePhoto and notifyDeletePhoto.
 */
package cn.i4.mobile.slimming.state

import android.app.Activity
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.source.RecycleType
import cn.i4.mobile.slimming.data.source.deletePhotoEntity
import cn.i4.mobile.slimming.utils.convert
import cn.i4.mobile.slimming.utils.filter
import cn.i4.mobile.slimming.utils.isPhotoSelect

/**
 * 其他图片（媒体库之外找到的图片）
 */
class PhotoOtherViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var otherSource: UnPeekLiveData<MutableList<ImageChild>>

    @AutoWired
    lateinit var allSelect: UnPeekLiveData<Boolean>

    /**
     * 列表中图片的总大小
     */
    val allSize: Long
        get() = otherSource.value?.sumOf { it.fileSize } ?: 0L

    //确认删除的图片地址
    val deletePath: MutableList<String> = ArrayList()

    init {
        // The @AutoWired fields must be assigned before this runs, and the later !! calls rely on
        // these starting values.
        otherSource.value = arrayListOf()
        allSelect.value = false
    }

    //单个选中/取消选中
    fun singleSelected(pos: Int) {
        // pos must be a valid index and the list non-null, or this throws.
        otherSource.value!![pos].check = !otherSource.value!![pos].check
        allSelect.value = otherSource.value!!.isPhotoSelect()
    }

    //全选/全不选
    fun allSelected() {
        // The flag is flipped first and the new value is then copied to every item, so all items
        // end up matching it.
        allSelect.value = !allSelect.value!!
        otherSource.value?.forEach {
            it.check = allSelect.value!!
        }
    }

    //订阅更新
    fun notifyDeletePhoto(data: List<String>) {
        // An empty list changes nothing and does not notify observers.
        if (data.isNotEmpty()) {
            deletePath.addAll(data)
            otherSource.value?.filter(data)
            notifyOtherSource()
        }
    }

    //删除图片
    fun deletePhoto(activity: Activity) {
        deletePhotoEntity(activity, otherSource.value!!) {
            // The lambda records the path of each checked item and returns its check flag as the
            // iteratorDel predicate.
            otherSource.value?.iteratorDel {
                if (it.check) {
                    deletePath.add(it.filePath)
                }
                it.check
            }
            notifyOtherSource()
        }
    }

    /**
     * 回收站恢复的非媒体库图片（media 为 0）加回列表
     */
    fun notifyAddPhoto(data: List<RecycleTable>?) {
        var isUpdate = false
        data?.forEach { item ->
            if (item.media == 0 && item.fileType == RecycleType.Photo.type) {
                otherSource.value?.add(item.convert())
                isUpdate = true
            }
        }
        // allSelect is reset only when at least one record was added.
        if (isUpdate) {
            allSelect.value = false
            notifyOtherSource()
        }
    }

    private fun notifyOtherSource() {
        otherSource.value = otherSource.value
    }
}
