/*
 * Keeps groups of similar photos for a list screen, along with their selection state and the paths
 * of deleted files. dispatchGroupName replaces the groups and newPage appends more; both name each
 * group with a running number and sort its photos. The same list object is published to
 * similarPicture and to adapterData, so edits made through one are seen through the other. After a
 * deletion, photos are removed from that shared list, their paths go into deletePath, and any
 * group left with one photo or none is dropped.
 */
package cn.i4.mobile.slimming.state

import android.app.Activity
import androidx.databinding.ObservableField
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.SimilarEntity
import cn.i4.mobile.slimming.data.source.deleteSimilarPhoto
import cn.i4.mobile.slimming.utils.ImageSizeComparator
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import java.util.Collections

class PhotoLikeViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var similarPicture: UnPeekLiveData<MutableList<SimilarEntity>>

    @AutoWired
    lateinit var adapterData: UnPeekLiveData<MutableList<BaseNode>>

    @AutoWired
    lateinit var isAllSelect: UnPeekLiveData<Boolean>

    @AutoWired
    lateinit var allSelectSize: UnPeekLiveData<Long>

    @AutoWired
    lateinit var title: ObservableField<String>

    //删除的入库
    val deletePath: MutableList<String> = ArrayList()

    /**
     * Gives every observable a starting value, so readers see an empty list, false or zero rather
     * than null.
     */
    init {
        isAllSelect.value = false
        similarPicture.value = ArrayList()
        adapterData.value = ArrayList()
        allSelectSize.value = 0L
        title.set("")
    }

    //给每一项分组取名字
    fun dispatchGroupName(data: MutableList<SimilarEntity>) {
        // Numbers groups from one in list order and clears every group and photo check mark, so a
        // fresh load starts with nothing selected.
        data.forEachIndexed { index, similarEntity ->
            similarEntity.groupName = StringUtils.getString(R.string.slimming_img_group) + (index + 1)
            similarEntity.check = false
            Collections.sort(data[index].albumChild, ImageSizeComparator())
            similarEntity.albumChild.forEach {
                it.check = false
            }
        }
        similarPicture.value = data
        notifyAdapterData()
    }

    //新的一页
    fun newPage(data: List<SimilarEntity>) {
        data.forEachIndexed { index, similarEntity ->
            similarEntity.groupName = StringUtils.getString(R.string.slimming_img_group) + (similarPicture.value!!.size + index + 1)
            Collections.sort(data[index].albumChild, ImageSizeComparator())
            similarEntity.albumChild.forEach {
                it.check = false
            }
        }
        similarPicture.value?.addAll(data)
        notifyAdapterData()
    }

    fun notifyCurrentAllSelectState() {
        isAllSelect.value = detectCurrentAllSelect()
    }

    private fun notifyAdapterData() {
        // The cast does not copy, so adapterData holds the very list that similarPicture holds.
        adapterData.value = similarPicture.value as MutableList<BaseNode>
    }

    private fun detectCurrentAllSelect(): Boolean {
        // Stops at the first unchecked photo. An empty or null list counts as all selected.
        similarPicture.value?.forEach {
            it.albumChild.forEach { dt ->
                if (!dt.check) {
                    return false
                }
            }
        }
        return true
    }

    //刷新当前所有文件选中大小
    private fun getCurrentAllSelectSize() {
        // Adds up each group's selected file size. It stays 0 when there are no groups.
        var size = 0L

        similarPicture.value?.let {
            it.forEach { dt ->
                size += dt.getSelectFileSize()
            }
        }
        allSelectSize.value = size
    }

    // 移除用户当前选中的图片，剩余不足两张的分组一并移除
    private fun notifyAdapterList() {
        // Following the comment above, entries whose lambda returns true are removed. Checked
        // photos are recorded in deletePath before they go.
        similarPicture.value!!.iteratorDel {
            it.albumChild.iteratorDel {
                if (it.check) {
                    deletePath.add(it.filePath)
                }
                it.check
            }
            // A group of 3 photos with 2 checked keeps 1 photo, so the whole group is removed as
            // well.
            it.albumChild.size <= 1
        }
        notifyAdapterData()
    }

    //执行删除图片
    fun deletePhotoSelect(activity: Activity) {
        // The list is only trimmed in the callback, after deleteSimilarPhoto has handled the
        // selected files.
        deleteSimilarPhoto(activity, similarPicture.value!!) {
            notifyAdapterList()
            isAllSelect.value = false
        }
    }

    fun notifyDeletePhoto(data: List<String>) {
        // An empty list changes nothing. Otherwise each photo whose path appears in data is
        // removed, and groups left with one photo or none are dropped too.
        if (data.size > 0) {
            deletePath.addAll(data)
            similarPicture.value!!.iteratorDel {
                it.albumChild.iteratorDel {
                    data.contains(it.filePath)
                }
                it.albumChild.size <= 1
            }
            adapterData.value = similarPicture.value as MutableList<BaseNode>
        }
    }
}
