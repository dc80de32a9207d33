/*
 * Groups one album's photos and videos by year and month into ImageFather nodes, and tracks which
 * items are selected, their total size and which paths were removed. dispatchImageDataSort sorts
 * the children, groups them into dateSortList and sorts the groups. It then publishes them to
 * adapterData and recomputes the selection state and size. dateSortList is the single shared list,
 * and adapterData is assigned that same object cast to BaseNode. Removals go through
 * deletePhotoSelect or notifyDeletePhoto, and notifyAddPhoto puts restored recycle entries back.
 */
package cn.i4.mobile.slimming.state

import android.app.Activity

import androidx.databinding.ObservableField

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.path2Folder
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.ImageFather
import cn.i4.mobile.slimming.data.source.deletePhoto
import cn.i4.mobile.slimming.utils.ImageComparator
import cn.i4.mobile.slimming.utils.ImageFatherComparator
import cn.i4.mobile.slimming.utils.convert
import cn.i4.mobile.slimming.utils.filter

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode

import java.util.ArrayList
import java.util.Collections

import me.hgj.jetpackmvvm.ext.launchShow

class PhotoDetailViewModel : BaseInitViewModel() {
    /**
     * Both notifyDeletePhoto and notifyAdapterList append to this list, and nothing in this class
     * clears it.
     */
    val deletePath: MutableList<String> = ArrayList()

    @AutoWired
    lateinit var title: ObservableField<String>
    /**
     * 全选状态
     */
    @AutoWired
    lateinit var isAllSelect: UnPeekLiveData<Boolean>

    /**
     * 选中的文件总大小
     */
    @AutoWired
    lateinit var allSelectSize: UnPeekLiveData<Long>

    /**
     * 照片、视频年月分组集合
     */
    @AutoWired
    lateinit var dateSortList: UnPeekLiveData<MutableList<ImageFather>>

    /**
     * 适配器显示集合
     */
    @AutoWired
    lateinit var adapterData: UnPeekLiveData<MutableList<BaseNode>>

    /**
     * Seeds each injected field with an empty default so that later reads of dateSortList.value!!
     * and adapterData.value!! do not hit null.
     */
    init {
        isAllSelect.value = false
        dateSortList.value = ArrayList()
        adapterData.value = ArrayList()
        allSelectSize.value = 0L
        title.set("")
    }

    //region 分发 照片视频数据
    /**
     * 分发 照片视频数据
     */
    fun dispatchImageDataSort(entire: MutableList<ImageChild>) {
        // notifyAddPhoto later compares this title with a restored file's folder; an empty input
        // leaves it as "".
        if (entire.size > 0) {
            title.set(entire[0].albumName)
        }
        // The first lambda does the sorting and grouping, the second publishes the result and
        // recomputes the select state and size, and the third logs any error.
        launchShow({
            // Sorting the children first is what lets the grouping pass treat consecutive equal
            // months as one group.
            Collections.sort(entire, ImageComparator())
            addObserverImageData(entire)

            Collections.sort(dateSortList.value!!, ImageFatherComparator())
        }, {
            notifyAdapterData()
            detectCurrentAllSelect()
            getCurrentAllSelectSize()
        }, {
            LogUtils.e(TAG, "错误=$it")
        }, false, StringUtils.getString(R.string.public_loading))
    }

    /**
     * 根据时间分类数据
     */
    internal fun addObserverImageData(entire: MutableList<ImageChild>) {
        // The index of the last appended group starts at -1, so the first new group moves it to 0.
        var monthIndex: Int = -1
        var currentMonth = ""
        dateSortList.let { liveData ->
            val list: MutableList<ImageFather>? = liveData.value
            list?.let {
                it.clear()
                entire.forEach {
                    // Regrouping unchecks every child, so each dispatch resets the selection.
                    it.check = false
                    val childMonth = it.date2Month()
                    // For months A, A, B the first A finds an empty list and creates group 0, the
                    // second A matches currentMonth and joins list[0], and B creates group 1. A
                    // month that comes back after another month gets a second group.
                    if (list.size != 0 && childMonth == currentMonth) {
                        list[monthIndex].imageChild.add(it)
                    } else {
                        monthIndex++
                        addSingleImageNode(it)
                    }
                    currentMonth = childMonth
                }
            }
        }
    }

    /**
     * 按年月以单条数据为依据新增一个ImageFather
     */
    private fun addSingleImageNode(imageChild: ImageChild) {
        // The new group takes this child's createTime and holds only this child.
        dateSortList.value!!.add(
            ImageFather(
                imageChild.createTime,
                mutableListOf<ImageChild>().apply {
                    add(imageChild)
                }, true
            )
        )
    }
    //endregion

    //region List数据处理
    fun notifyCurrentAllSelectState() {
        isAllSelect.value = detectCurrentAllSelect()
    }

    /**
     * Collects checked children group by group, in list order; returns an empty list when
     * dateSortList is null.
     */
    fun getSelectedPhoto(): List<ImageChild> {
        val editImageList = mutableListOf<ImageChild>()
        dateSortList.value?.let {
            for (entry in it) {
                entry.let {
                    for (imageChild in it.imageChild) {
                        if (imageChild.check) {
                            editImageList.add(imageChild)
                        }
                    }
                }
            }
        }
        return editImageList
    }

    /**
     * Records the paths, strips them from every group and drops any group left empty; an empty
     * list does nothing.
     */
    fun notifyDeletePhoto(data: MutableList<String>) {
        if (data.size > 0) {
            deletePath.addAll(data)
            // The lambda's last expression is the predicate passed to iteratorDel; here it is true
            // for groups with no children left.
            dateSortList.value!!.iteratorDel {
                it.imageChild.filter(data)
                it.imageChild.size <= 0
            }
            adapterData.value = dateSortList.value as MutableList<BaseNode>
        }
    }

    /**
     * 检验当前是否全选，全选返回true
     */
    private fun detectCurrentAllSelect(): Boolean {
        // A null or empty list counts as fully selected and returns true.
        val list = dateSortList.value
        list?.let {
            for (imageFather in it) {
                if (!imageFather.check) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 获取当前选中的文件总大小
     */
    private fun getCurrentAllSelectSize() {
        // Sums getSelectFileSize over all groups; the result is 0 when the list is null.
        var currentAllSelectSize = 0L
        val list = dateSortList.value
        list?.let {
            for (imageFather in it) {
                currentAllSelectSize += imageFather.getSelectFileSize()
            }
        }
        allSelectSize.value = currentAllSelectSize
    }

    /**
     * 通知适配器
     */
    fun notifyAdapterList() {
        // In the inner pass each checked child records its path and its check value is the
        // predicate. In the outer pass a group with zero children is the predicate.
        dateSortList.value!!.iteratorDel {
            it.imageChild.iteratorDel {
                if (it.check) {
                    deletePath.add(it.filePath)
                }
                it.check
            }
            it.imageChild.size == 0
        }
        notifyAdapterData()
    }

    /**
     * Clears the group and child checks but does not republish adapterData, isAllSelect or
     * allSelectSize.
     */
    fun quitSelect() {
        dateSortList.value?.let { list ->
            for (imageFather in list) {
                imageFather.check = false
                for (imageChild in imageFather.imageChild) {
                    imageChild.check = false
                }
            }
        }
    }

    private fun notifyAdapterData() {
        adapterData.value = dateSortList.value!! as MutableList<BaseNode>
    }

    /**
     * deletePhoto receives the whole grouped list. Its callback prunes the checked items, resets
     * isAllSelect to false and recomputes the size.
     */
    fun deletePhotoSelect(activity: Activity) {
        deletePhoto(
            activity,
            dateSortList.value!!,
        ) {
            notifyAdapterList()
            isAllSelect.value = false
            getCurrentAllSelectSize()
        }
    }

    fun notifyAddPhoto(data: MutableList<RecycleTable>?) {
        // Only entries with media equal to 1 whose delFrontName folder equals the title are
        // reinserted. The flag makes the adapter, select state and size refresh only when
        // something was added.
        var state = false
        data?.let {
            for (recycleTable in it) {
                if (recycleTable.media == 1) {
                    if (title.get() == recycleTable.delFrontName?.path2Folder()) {
                        state = true
                        addSinglePos(recycleTable.delFrontName ?: "")
                    }
                }
            }
        }
        if (state) {
            notifyAdapterData()
            notifyCurrentAllSelectState()
            getCurrentAllSelectSize()
        }
    }

    /**
     * Adds the converted child to every group of the same month, since the loop never breaks. If
     * no group matches, it appends a new group at the end, and the list is not re-sorted.
     */
    private fun addSinglePos(filePath: String) {
        val entity = filePath.convert()
        var insertState = false
        dateSortList.value?.let {
            for (imageFather in it) {
                if (imageFather.date2Month() == entity.date2Month()) {
                    imageFather.imageChild.add(entity)
                    imageFather.notifyCurrentAllSelectState()
                    insertState = true
                }
            }
        }
        if (!insertState) {
            addSingleImageNode(entity)
        }
    }
    //endregion
}
