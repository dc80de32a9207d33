/*
 * Holds the state for a one-at-a-time photo preview: the image list, the current position, a
 * running delete count, a state value, a channel id and the deleted paths. notifyDeleteData
 * removes the image at switchPosition and deletes it, and notifyAddData takes paths back out of
 * deletePath when recycle rows come in.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.source.deletePhotoSingle

class PhotoPreviewViewModel : BaseInitViewModel() {

    /**
     * 预览图片数据源
     */
    @AutoWired
    lateinit var previewSource: UnPeekLiveData<MutableList<ImageChild>>

    /**
     * 当前显示Position
     */
    @AutoWired
    lateinit var switchPosition: UnPeekLiveData<Int>

    /**
     * 已经删除图片计数
     */
    @AutoWired
    lateinit var deleteCount: UnPeekLiveData<Int>

    /**
     * 当前的预览状态
     */
    @AutoWired
    lateinit var state: UnPeekLiveData<Int>

    /**
     * 当前预览渠道
     */
    @AutoWired
    lateinit var channelId: UnPeekLiveData<Int>


    /**
     * 已删除图片路径
     */
    var deletePath = mutableListOf<String>()


    init {
        previewSource.value = arrayListOf()
        switchPosition.value = 0
        deleteCount.value = 0
        state.value = 0
        channelId.value = 0
    }

    /**
     * 更新删除视图
     */
    fun notifyDeleteData() {
        val temp = ArrayList<ImageChild>()
        // switchPosition must be a valid index into previewSource, because the item is read twice
        // and then removed.
        temp.add(previewSource.value!![switchPosition.value!!])
        deletePath.add(previewSource.value!![switchPosition.value!!].filePath)
        // The path and the one-item list are taken before removeAt, so they still point at the
        // image being deleted.
        previewSource.value!!.removeAt(switchPosition.value!!)
        // Setting the same list instance back as the value makes observers see the removal.
        previewSource.value = previewSource.value
        // deleteCount goes up only from the completion callback, not when the item leaves the
        // list.
        deletePhotoSingle(temp) { deleteCount.value = deleteCount.value!! + 1 }
    }

    fun notifyAddData(data: List<RecycleTable>) {
        val temp = arrayListOf<String>()
        data.forEach {
            temp.add(it.delFrontName ?: "")
        }
        // Paths that match a row's delFrontName are dropped from deletePath, and a null name is
        // compared as "".
        deletePath.iteratorDel { temp.contains(it) }
        Logger.d("当前项目=> ${deletePath.size}")
    }
}
