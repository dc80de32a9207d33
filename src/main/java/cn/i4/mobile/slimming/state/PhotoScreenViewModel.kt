/*
 * Keeps a list of screenshot entries and a select-all flag as observable values, flips per-item
 * check marks, and removes entries either when paths deleted elsewhere are reported or after
 * deletePhotoEntity completes. The file paths of removed entries are collected in deletePath.
 * After each in-place edit, screenShots.value is assigned to itself so observers receive the
 * changed list. Both @AutoWired fields must already be set when init runs, or the lateinit access
 * throws.
 */
package cn.i4.mobile.slimming.state

import android.app.Activity
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.source.deletePhotoEntity
import cn.i4.mobile.slimming.utils.ImageClearUtils
import cn.i4.mobile.slimming.utils.convert
import cn.i4.mobile.slimming.utils.filter
import cn.i4.mobile.slimming.utils.isPhotoSelect

class PhotoScreenViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var screenShots: UnPeekLiveData<MutableList<ImageChild>>

    @AutoWired
    lateinit var allSelect: UnPeekLiveData<Boolean>

    //确认删除的图片地址
    val deletePath: MutableList<String> = ArrayList()

    init {
        screenShots.value = arrayListOf()
        allSelect.value = false
    }

    //单个选中/取消选中
    fun singleSelected(pos: Int) {
        // After flipping one entry, allSelect is recomputed from the whole list rather than
        // toggled.
        screenShots.value!![pos].check = !screenShots.value!![pos].check
        allSelect.value = screenShots.value!!.isPhotoSelect()
    }

    //全选/全不选
    fun allSelected() {
        // The flag is inverted first, and the new value is then copied onto every entry.
        allSelect.value = !allSelect.value!!
        screenShots.value?.forEach {
            it.check = allSelect.value!!
        }
    }

    //订阅更新
    fun notifyDeletePhoto(data: List<String>) {
        if (data.size > 0) {
            deletePath.addAll(data)
            //过滤已经删除过的图片
            screenShots.value?.filter(data)
            // filter changes the list in place, so this self-assignment is what notifies
            // observers.
            screenShots.value = screenShots.value
        }
    }

    //删除图片
    fun deletePhoto(activity: Activity) {
        deletePhotoEntity(activity, screenShots.value!!) {
            // Runs only once deletePhotoEntity calls back; the lambda returns it.check, the same
            // condition under which the path is recorded.
            screenShots.value?.iteratorDel {
                if (it.check) {
                    deletePath.add(it.filePath)
                }
                it.check
            }
            screenShots.value = screenShots.value
        }
    }

    /**
     * 添加新的截图到视图中
     */
    fun notifyAddPhoto(data: List<RecycleTable>?) {
        var isUpdate = false
        data?.forEach { item ->
            //判断是否为截图
            if (item.media == 1 && ImageClearUtils.isScreenShots(item.delFrontName ?: "")) {
                screenShots.value?.add(item.convert())
                isUpdate = true
            }
        }
        if (isUpdate) {
            // Select-all is cleared whenever at least one entry was added.
            allSelect.value = false
            screenShots.value = screenShots.value
        }
    }
}
