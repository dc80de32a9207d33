/*
 * Groups similar photos for review, marks the leading photo of each group as the one to keep, and
 * drives group-wide and global selection. similarPicture is the model, and adapterData is set to
 * that same list instance through a cast, so edits to the groups show up in the adapter.
 * dispatchGroupName loads the first batch and newPage appends more. After a delete, either
 * notifyDeletePhoto (given paths) or notifyAdapterList (checked items) prunes the groups, records
 * paths in deletePath and re-marks each group's first photo.
 */
package cn.i4.mobile.slimming.state

import android.app.Activity
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.SimilarEntity
import cn.i4.mobile.slimming.data.source.deleteSimilarPhoto
import cn.i4.mobile.slimming.utils.ImageSizeComparator
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode

class PhotoRepeatViewModel : BaseInitViewModel() {

    /**
     * 数据源
     */
    @AutoWired
    lateinit var similarPicture: UnPeekLiveData<MutableList<SimilarEntity>>

    /**
     * 列表适配器数据源
     */
    @AutoWired
    lateinit var adapterData: UnPeekLiveData<MutableList<BaseNode>>

    /**
     * 当前智能选择状态
     */
    @AutoWired
    lateinit var automatic: UnPeekLiveData<Boolean>

    /**
     * 全选图标状态
     */
    @AutoWired
    lateinit var isAllSelect: UnPeekLiveData<Boolean>

    /**
     * All select size
     */
    @AutoWired
    lateinit var allSelectSize: UnPeekLiveData<Long>

    /**
     * 已删除图片路径
     */
    val deletePath = mutableListOf<String>()


    init {
        isAllSelect.value = false
        similarPicture.value = mutableListOf()
        adapterData.value = mutableListOf()
        allSelectSize.value = 0L
        automatic.value = false
    }

    /**
     * 分配名字
     */
    fun dispatchGroupName(data: MutableList<SimilarEntity>) {
        // Group names number from 1, and every group's children are sorted with
        // ImageSizeComparator so the child at index 0 is marked optimal.
        data.forEachIndexed { index, similarEntity ->
            similarEntity.groupName = "${StringUtils.getString(R.string.slimming_img_group)}${index + 1}"
            similarEntity.albumChild.sortWith(ImageSizeComparator())
            similarEntity.albumChild[0].optimal = true
        }
        similarPicture.value = data
        notifyAdapterData()

        // automatic starts false in init, so this first toggle turns smart selection on: every
        // child except index 0 becomes checked.
        switchSelectOrClose()
    }

    fun newPage(data: List<SimilarEntity>) {
        data.forEachIndexed { index, similarEntity ->
            similarEntity.groupName = "${StringUtils.getString(R.string.slimming_img_group)}${similarPicture.value!!.size + index + 1}"
            similarEntity.albumChild.sortWith(ImageSizeComparator())
            similarEntity.albumChild[0].optimal = true
        }
        data.forEach { sl ->
            sl.albumChild.forEachIndexed { index, child ->
                child.check = if (index == 0) false else automatic.value!!
            }
            // 更新当前选择分组状态
            sl.notifyCurrentAllSelectState()
        }
        similarPicture.value?.addAll(data)

        notifyAdapterData()
    }


    /**
     * 更新全选图标状态
     */
    fun notifyCurrentAllSelectState() {
        isAllSelect.value = detectCurrentAllSelect()
    }

    fun switchSelectOrClose() {
        // Flips the mode and then applies it to every group, so the leading photos are unchecked
        // whichever way it goes.
        automatic.value = !automatic.value!!
        similarPicture.value?.forEach { sl ->
            sl.albumChild.forEachIndexed { index, child ->
                child.check = if (index == 0) false else automatic.value!!
            }
            // 更新当前选择分组状态
            sl.notifyCurrentAllSelectState()
        }
        notifyCurrentAllSelectState()
    }

    private fun notifyAdapterData() {
        adapterData.value = similarPicture.value as MutableList<BaseNode>
    }

    private fun detectCurrentAllSelect(): Boolean {
        // Returns false at the first unchecked child anywhere, and returns true for an empty list.
        similarPicture.value?.forEach { sl ->
            sl.albumChild.forEach { child ->
                if (!child.check) {
                    return false
                }
            }
        }
        return true
    }


    /**
     * 智能开关切换
     */
    fun notifyIntelligentSwitch() {
        // Only turns smart mode on, and only when the current checks already match its pattern; it
        // never turns it off here.
        if (!automatic.value!!) {
            automatic.value = detectIntelligentSwitch()
        }
    }

    fun notifyDeletePhoto(data: List<String>) {
        if (data.size > 0) {
            deletePath.addAll(data)
            // Children whose path is in data are removed, and any group left with one child or
            // none is dropped.
            similarPicture.value!!.iteratorDel {
                it.albumChild.iteratorDel {
                    data.contains(it.filePath)
                }
                it.albumChild.size <= 1
            }
            similarPicture.value?.forEach {
                // If a group's optimal photo was deleted, the new first child takes over, is
                // unchecked in smart mode, and the group's select state is refreshed.
                if (!it.albumChild[0].optimal) {
                    it.albumChild[0].optimal = true
                    if (automatic.value!!) it.albumChild[0].check = false
                    it.notifyCurrentAllSelectState()
                }
            }
            adapterData.value = similarPicture.value as MutableList<BaseNode>
        }
    }

    private fun detectIntelligentSwitch(): Boolean = run {
        // Any group whose first child is checked, or whose other children are not all checked,
        // gives false; an empty list gives true.
        similarPicture.value?.forEach { s ->
            s.albumChild.forEachIndexed { index, image ->
                if (index == 0) {
                    if (image.check) return@run false
                } else {
                    if (!image.check) return@run false
                }
            }
        }
        true
    }

    private fun notifyAdapterList() {
        // Each checked child is recorded in deletePath and removed, and groups left with at most
        // one child are dropped.
        similarPicture.value!!.iteratorDel { similar ->
            val temp = similar.albumChild
            temp.iteratorDel {
                if (it.check) {
                    deletePath.add(it.filePath)
                }
                it.check
            }
            temp.size <= 1
        }
        similarPicture.value?.forEach {
            // After pruning, whatever sits at index 0 of each surviving group is marked optimal,
            // even if it was not optimal before.
            it.albumChild[0].optimal = true
        }
        notifyAdapterData()
    }

    fun deletePhotoSelect(activity: Activity) {
        // The pruning and the reset of the select-all icon run only inside deleteSimilarPhoto's
        // callback.
        deleteSimilarPhoto(activity, similarPicture.value!!) {
            notifyAdapterList()
            isAllSelect.value = false
        }
    }
}
