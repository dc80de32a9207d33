/*
 * Holds WeChat image lists for a tree adapter: images are sorted and grouped into date parents,
 * and the user's selections can be deleted or copied to a save folder. dateSortList is the working
 * list of parents. adapterData is set to that same list instance, cast to nodes, after each
 * change. So a removal from dateSortList shows up in the adapter once adapterData is set again.
 * dispatchImageDataSort fills the list, and the other methods read or change the same parents and
 * their children.
 */
package cn.i4.mobile.slimming.state

import android.app.Activity

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.path2Name
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.ImageFather
import cn.i4.mobile.slimming.data.source.deletePhoto
import cn.i4.mobile.slimming.utils.ImageComparator
import cn.i4.mobile.slimming.utils.ImageFatherComparator
import cn.i4.mobile.slimming.utils.WeChatClearCoreUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode

import java.util.ArrayList

import me.hgj.jetpackmvvm.ext.launchShow

class WxImageViewModel : BaseInitViewModel() {
    /**
     * 日期排序的数据
     */
    @AutoWired
    lateinit var dateSortList: UnPeekLiveData<MutableList<ImageFather>>

    /**
     * 适配器数据
     */
    @AutoWired
    lateinit var adapterData: UnPeekLiveData<MutableList<BaseNode>>

    /**
     * 是否全选
     */
    @AutoWired
    lateinit var isAllSelect: UnPeekLiveData<Boolean>

    /**
     * 已选择大小
     */
    @AutoWired
    lateinit var allSelectSize: UnPeekLiveData<Long>

    /**
     * Collects the path of every image removed by notifyDeletePhoto or deletePhoto, across calls;
     * nothing here clears it, and repeated paths are kept.
     */
    private val mutableDeletePath: ArrayList<String> = ArrayList()
    val deletePath: MutableList<String>
        get() = mutableDeletePath

    /**
     * Starts with empty lists, no full selection and size 0, so the later non-null assertions on
     * dateSortList hold before any data arrives.
     */
    init {
        dateSortList.value = ArrayList()
        adapterData.value = ArrayList()
        isAllSelect.value = false
        allSelectSize.value = 0
    }

    /**
     * 派发数据进行排序
     */
    fun dispatchImageDataSort(entire: MutableList<ImageChild>) {
        launchShow({
            // Children must be sorted before grouping, because addObserverImageData only merges
            // neighbouring children of the same month.
            entire.sortWith(ImageComparator())
            addObserverImageData(entire)
            // Parents are sorted again after grouping.
            dateSortList.value!!.sortWith(ImageFatherComparator())
        }, {
            // The adapter gets the same list object, not a copy, so the later removals in place
            // reach it when the value is set again.
            adapterData.value = dateSortList.value as MutableList<BaseNode>
            // 刷新当前的UI 状态
            detectCurrentAllSelect()
            getCurrentAllSelectSize()
        }, {
            LogUtils.e(TAG, "错误=$it")
        }, isLoading = false, loadingMessage = StringUtils.getString(R.string.public_loading))
    }

    /**
     * Rebuilds the parents from scratch. Index points at the last parent added. Months A, A, B, A
     * in that order give three parents holding 2, 1 and 1 children, since only a change from the
     * previous child's month starts a new parent.
     */
    internal fun addObserverImageData(entire: MutableList<ImageChild>) {
        var index = -1
        var lastDate = ""
        dateSortList.value?.let { value ->
            value.clear()
            entire.forEach { imageChild ->
                val date = imageChild.date2Month()
                // The size check makes the first child always open a parent, whatever lastDate
                // holds.
                if (value.size == 0 || date != lastDate) {
                    addSingleImageNode(imageChild)
                    index++
                } else {
                    value[index].imageChild.add(imageChild)
                }
                lastDate = date
            }
        }
    }

    /**
     * 添加一个新的父级不分日期
     */
    private fun addSingleImageNode(imageChild: ImageChild) {
        val children = mutableListOf<ImageChild>()
        children.add(imageChild)
       // The parent keys on the first child's createTime and starts expanded, while grouping
       // compares date2Month.
       dateSortList.value!!.add(
            ImageFather(imageChild.createTime, children, expanded = true)
        )
    }

    fun notifyCurrentAllSelectState() {
        isAllSelect.value = detectCurrentAllSelect()
    }

    /**
     * 检测当前全选按钮状态
     */
    private fun detectCurrentAllSelect(): Boolean {
        dateSortList.value?.let {
            for (imageFather in it) {
                if (!imageFather.check) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 获取当前的已选择的文件大小
     */
    private fun getCurrentAllSelectSize() {
        // Sums the selected size reported by each parent.
        var selectFileSize = 0L
        dateSortList.value?.let {
            for (imageFather in it) {
                selectFileSize += imageFather.getSelectFileSize()
            }
        }
        allSelectSize.value = selectFileSize
    }

    /**
     * An empty list changes nothing. Otherwise the given paths are recorded even if no child
     * matches them, matching children are removed, and any parent left with no children is
     * dropped.
     */
    fun notifyDeletePhoto(data: MutableList<String>) {
        if (data.size > 0) {
            mutableDeletePath.addAll(data)
            dateSortList.value!!.iteratorDel {
                it.imageChild.iteratorDel { imageChild ->
                    data.contains(imageChild.filePath)
                }
                it.imageChild.size == 0
            }
            adapterData.value = dateSortList.value as MutableList<BaseNode>
        }
    }

    fun deletePhoto(activity: Activity) {
        // The callback removes every checked child, records its path and drops empty parents. It
        // clears the full-selection flag, since no checked child is left.
        deletePhoto(activity, dateSortList.value!!) {
            dateSortList.value!!.iteratorDel {
                it.imageChild.iteratorDel { imageChild ->
                    if (imageChild.check) {
                        mutableDeletePath.add(imageChild.filePath)
                    }
                    imageChild.check
                }
                it.imageChild.size == 0
            }
            isAllSelect.value = false
            adapterData.value = dateSortList.value as MutableList<BaseNode>
        }
    }

    /**
     * 保存图片
     */
    fun savePictureDir() {
        // Each checked image is copied into the WeChat picture folder under its own file name. The
        // copy result is only logged. The media scan is sent either way, and the child is
        // unchecked. Each parent then refreshes its own state, and on success a toast is shown and
        // the full-selection state is updated.
        launchShow({
            dateSortList.value?.forEach {
                it.imageChild.forEach { imageChild ->
                    if (imageChild.check) {
                        val destPath =
                            "${WeChatClearCoreUtils.pictureWeiXinDir()}${imageChild.filePath.path2Name()}"
                        Logger.d(
                            "save picture dir =>${destPath} , result => ${
                                FileUtils.copy(
                                    imageChild.filePath,
                                    destPath
                                )
                            }"
                        )
                        FileMediaUtils.sendNotifyFile(destPath)
                        imageChild.check = false
                    }
                }
                it.notifyCurrentAllSelectState()
            }
        }, {
            ToastUtils.showShort(R.string.slimming_wx_image_save_success)
            notifyCurrentAllSelectState()
        }, error = {
            Logger.d("save picture fail => $it")
        }, isLoading = true, loadingMessage = StringUtils.getString(R.string.public_save))
    }

    /**
     * 判断当前图片列表是否有选中的
     */
    fun isCheckPhoto(): Boolean {
        // Stops at the first checked child; gives false when the list is null or nothing is
        // checked.
        dateSortList.value?.let {
            it.forEach { imageFather ->
                imageFather.imageChild.forEach { imageChild ->
                    if (imageChild.check) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
