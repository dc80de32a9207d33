/*
 * Groups an album's images into date sections for a sectioned grid and tracks how many are
 * selected. dispatchAlbumDetailSort does the work inside launchShow: it sorts the images, groups
 * adjacent images with equal myData into ImageNode1 sections in clearData, sorts the sections and
 * runs handleDataStatus. Its success callback then publishes the list, refreshes selectAll and
 * recounts selectListNumber. Later toggles act on the same ImageNode1 objects in clearData, so
 * clearData is the shared state that every method reads.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.utils.ComparatorManageNew
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.wifimigration.R

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode

import java.util.Collections

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launchShow

class WifimAlbumDetailViewModel : BaseViewModel() {

    /**
     * Sections built by dispatchAlbumDetailSort; it is only appended to, never reset, so each call
     * adds to what earlier calls built.
     */
    var clearData = UnPeekLiveData<MutableList<ImageNode1>>()
    var myAdapterData = UnPeekLiveData<MutableList<BaseNode>>()
    var selectAll = UnPeekLiveData<Boolean>()
    /**
     * Count of real images, taken before placeholder padding.
     */
    var imageListNumber = UnPeekLiveData<Int>()
    var selectListNumber = UnPeekLiveData<Int>()

    init {
        selectAll.value = false
        clearData.value = mutableListOf()
        selectListNumber.value = 0
        imageListNumber.value = 0
    }

    // 整理图片专辑中的详情数据（排序图片集合、筛选日期、格式化数据）
    fun dispatchAlbumDetailSort(photoAlbums: PhotoAlbumNew) {
        launchShow({
            // Sorting first puts images with equal myData next to each other, which the
            // single-pass grouping below relies on.
            Collections.sort(photoAlbums.albumData, ComparatorManageNew.ImageDetailComparator()) // 排序图片集合
            // 筛选日期
            var cutImageDate: String? = ""
            // Index of the newest section in clearData, so that same-date images are added to it.
            var four = -1
            clearData.value?.let {
                photoAlbums.albumData.forEach { btn ->
                    val createTime = btn.myData
                    // A new section starts on the first image or whenever myData differs from the
                    // previous image's; for example, myData A, A, B gives two sections holding 2
                    // and 1 images.
                    if (clearData.value?.size == 0 || createTime != cutImageDate) {
                        clearData.value!!.add(addImageClearBind(btn))
                        four++
                    } else {
                        if (createTime == cutImageDate) {
                            clearData.value!![four].albumData ?: mutableListOf<BaseNode>()
                            clearData.value!![four].albumData?.add(btn)
                        }
                    }
                    cutImageDate = btn.myData
                }
            }
            // The sections are sorted only after grouping, so this order does not affect which
            // images share a section.
            Collections.sort(clearData.value!!, ComparatorManageNew.ImageComparator())
            handleDataStatus()
        }, {
            // Runs with the list that handleDataStatus returned; the adapter is updated before
            // selectAll and the selected count are refreshed.
            notifyAdapterData(it)
            checkAllSelected()
            getCurrentAllSelectSize()
        }, {
            LogUtils.e(TAG, "错误=$it")
        }, true, StringUtils.getString(R.string.public_loading))
    }

    /**
     * 检测全选状态
     */
    fun checkAllSelected() {
        selectAll.value = detectCurrentAllSelect()
    }


// -------------------------------------- 逻辑方法区域 --------------------------------------

    /*
   * 处理单条数据状态
   */
    private fun handleDataStatus(): MutableList<BaseNode> {// 筛选出所以数据
        val sampleData = mutableListOf<BaseNode>()
        var allSelect = true
        var eachSelect = false
        var allFileSize: Long = 0
        var allSelectSize: Long = 0
        var imageCount = 0
        clearData.value?.forEach {
            val albumImages = it.albumData
            if (albumImages != null) {
                imageCount += albumImages.size
                for (item in albumImages) {
                    if (item is ImageNode2) {
                        if (!eachSelect && item.check) {
                            eachSelect = true
                        }

                        if (allSelect && !item.check) {
                            allSelect = false
                        }

                        allFileSize += item.imageSize
                        if (item.check) {
                            allSelectSize += item.imageSize
                        }
                    }
                }

                // 填补空位
                val complement = albumImages.size % 3
                if (complement > 0) {
                    repeat(3 - complement) {
                        albumImages.add(ImageNode2(true))
                    }
                }

            }
            it.check = eachSelect
            it.allCheck = allSelect
            it.allFileSize = allFileSize
            it.allSelectFileSize = allSelectSize
            // The accumulators are reset so that each section's totals cover only its own images.
            eachSelect = false
            allSelect = true
            allFileSize = 0
            allSelectSize = 0

            sampleData.add(it)
        }
        // This value is posted, unlike the direct .value assignments used elsewhere in this class.
        imageListNumber.postValue(imageCount)

        return sampleData
    }

// -------------------------------------- 通用方法区域 --------------------------------------

    /**
     * 通知图片列表更新数据
     */
    private fun notifyAdapterData(mutableList: MutableList<BaseNode>) {
        myAdapterData.value = mutableList
    }

    /**
     * 绑定某张图片的数据
     */
    private fun addImageClearBind(imageNode2: ImageNode2): ImageNode1 {
        // The section's header value comes from createTime, while grouping compares myData.
        val list = mutableListOf<BaseNode>().apply { add(imageNode2) }

        return ImageNode1(imageNode2.createTime, list, true)
    }

// -------------------------------------- UI相关操作处理区域 --------------------------------------

    fun dispatchVideoCheckAll() {
        // Inverts the current flag and pushes it into every section through setAllStatus, then
        // recounts the selected items; the init block guarantees the value is non-null.
        selectAll.value = !selectAll.value!!
        clearData.value?.forEach {
            it.setAllStatus(selectAll.value!!)
        }
        getCurrentAllSelectSize()
    }

// -------------------------------------- 逻辑方法区域 --------------------------------------

    /**
     * 获取当前所有选中的数量
     */
    fun getCurrentAllSelectSize() {
        var number = 0
        clearData.value?.forEach {
            number += it.getSelectNumber()
        }
        selectListNumber.value = number
    }

    /**
     * 检测全选状态
     */
    private fun detectCurrentAllSelect(): Boolean {
        // Returns false at the first section whose allCheck is false, and true for an empty list.
        // It reads the flags that handleDataStatus stored.
        clearData.value?.forEach {
            if (!it.allCheck) {
                return false
            }
        }
        return true
    }

}
