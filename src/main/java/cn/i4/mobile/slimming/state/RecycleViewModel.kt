/*
 * Keeps the recycle-bin items in four observable lists (photo, video, audio, file) and runs
 * selection, deletion and restore bookkeeping over whichever list `scrollPosition` picks.
 * `readDataBaseObserver` fills the lists from two queries. The selection methods read and flip
 * each item's `check` flag in place. `deleteComplete` hands the chosen items to the shared delete
 * helper, then drops the checked ones. Because lists are mutated in place, each change is followed
 * by reassigning the same list to its LiveData so observers are notified.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.AudioTable
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.source.RecycleManage
import cn.i4.mobile.slimming.data.source.RecycleType
import cn.i4.mobile.slimming.data.source.deleteComplete
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.ext.launch

class RecycleViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var photoEntity: UnPeekLiveData<MutableList<RecycleTable>>
    @AutoWired
    lateinit var videoEntity: UnPeekLiveData<MutableList<RecycleTable>>
    @AutoWired
    lateinit var audioEntity: UnPeekLiveData<MutableList<AudioTable>>
    @AutoWired
    lateinit var fileEntity: UnPeekLiveData<MutableList<RecycleTable>>

//    还原的图片和视频
    var restorePhotoList: MutableList<RecycleTable> =
        mutableListOf()
    /**
     * Both restore lists only ever grow: `deleteComplete` appends checked photos and videos to
     * them when `isMove` is true, and nothing here clears them.
     */
    var restoreVideoList: MutableList<RecycleTable> =
        mutableListOf()

    @AutoWired
    lateinit var showState: UnPeekLiveData<Boolean>
    @AutoWired
    lateinit var allSelect: UnPeekLiveData<Boolean>

    /**
     * Tab index: 0 photo, 1 video, 2 audio, 3 file. It also indexes the `slimming_recycle` string
     * array when building the empty-selection toast.
     */
    var scrollPosition : Int = 0

    init {
        // Every list and flag starts non-null because the rest of the class dereferences them with
        // `!!`.
        photoEntity.value = mutableListOf()
        videoEntity.value = mutableListOf()
        audioEntity.value = mutableListOf()
        fileEntity.value = mutableListOf()
        showState.value = false
        allSelect.value = false
    }

        /**
     * 查询各个类型文件的信息
     */
    fun readDataBaseObserver() {
        launch({
            RecycleManage.getCommonAllByTime()
        }, { result ->
            result?.let {
                // Items are appended to the existing lists, so a second call adds duplicates.
                // Records whose type matches none of the three branches are dropped; audio comes
                // from its own query.
                it.forEach {
                    when (it.fileType) {
                        RecycleType.Photo.type -> {
                            photoEntity.value!!.add(it)
                        }
                        RecycleType.Video.type -> {
                            videoEntity.value!!.add(it)
                        }

                        RecycleType.File.type -> {
                            fileEntity.value!!.add(it)
                        }
                    }
                }
            }

            // Reassigning the same list fires observers, which the in-place adds above do not.
            photoEntity.value = photoEntity.value
            videoEntity.value = videoEntity.value
            fileEntity.value = fileEntity.value
            // The two queries finish independently, so `showState` is recomputed after each one.
            notifyShowState()

        }, { error ->
            Logger.d("scan fail => $error")
        })

        launch({
            RecycleManage.getAudioAllByTime()
        }, { result ->
            audioEntity.value = result

            notifyShowState()
        }, { error ->
            Logger.d("scan fail => $error")
        })
    }

    fun getSelectData(next: (MutableList<*>) -> Unit) {
        // Only items from the current tab with `check` set are collected.
        var selectData = arrayListOf<Any>()
        getPositionData().forEach {
            when(it){
                is RecycleTable -> {
                    if(it.check) selectData.add(it)
                }
                is AudioTable -> {
                    if(it.check) selectData.add(it)
                }
            }
        }
        // With nothing checked, the toast joins the message with the tab name, e.g.
        // `scrollPosition` 1 gives the second array entry.
        if(selectData.size == 0){
            ToastUtils.showShort("${StringUtils.getString(R.string.slimming_recycle_select_null)}${StringUtils.getStringArray(R.array.slimming_recycle)[scrollPosition]}")
        }else{
            next.invoke(selectData)
        }
    }

    fun deleteComplete(data : MutableList<*>, isMove: Boolean) {
        // Three arguments resolve to the imported top-level `deleteComplete`, and the lambda runs
        // after it finishes.
        deleteComplete(data, isMove) {
//        remove data
            getPositionData().iteratorDel { temp ->
                when (temp) {
                    is RecycleTable -> {
                        // A photo is kept for restore only when `delFrontName` is set; videos have
                        // no such condition. Every checked item, of either table type, is removed
                        // from the list.
                        if (temp.check && temp.fileType == RecycleType.Photo.type && isMove && temp.delFrontName != null) {
                            restorePhotoList.add(temp)
                        }
                        if (temp.check && temp.fileType == RecycleType.Video.type && isMove) {
                            restoreVideoList.add(temp)
                        }
                        temp.check
                    }
                    is AudioTable -> temp.check
                    else -> false
                }
            }

            // Refreshes the current tab's list before recomputing `showState` from its new size.
            notifyAdapterData()
            notifyShowState()
        }
    }

    /**
     * 获取当前 position 下的数据集合
     */
    fun getPositionData(): MutableList<*> {
    return when(scrollPosition){
        0 -> photoEntity.value!!
        1 -> videoEntity.value!!
        2 -> audioEntity.value!!
        3 -> fileEntity.value!!
        else -> {
            // Any index outside 0..3 behaves as the audio tab.
            audioEntity.value!!
        }
    }
    }

    /**
     * 获取指定类型下的文件集合
     */
    fun getDiffTypeData(type : RecycleType): MutableList<*> {
        return when(type){
            RecycleType.Photo -> photoEntity.value!!
            RecycleType.Video -> videoEntity.value!!
            RecycleType.Audio -> audioEntity.value!!
            RecycleType.File -> fileEntity.value!!
        }
    }

    /**
     * 判断是否展示全选/导出/删除 Fragment
     */
    fun notifyShowState() {
        showState.value = getPositionData().size>0
    }

    /**
     * 全选或者全部取消
     */
    fun allSelectAndUnSelect() {
        // Flips the flag first, then copies it onto every item of the current tab.
        allSelect.value = !allSelect.value!!

        getPositionData().forEach {
            when(it){
                is RecycleTable -> { it.check = allSelect.value!!}
                is AudioTable -> { it.check = allSelect.value!!}
            }
        }
    }

    /**
     * 数据有修改时通知刷新UI
     * 包括展示情况，以及判断是否全部选中
     */
    fun notifySelectState() {
        // An empty tab hides the action panel and leaves `allSelect` unchanged.
        if(getPositionData().size>0){
            allSelect.value = getSelectState()
        }else {
            showState.value = false
        }
    }

    /**
     * Returns true on the first full pass with no unchecked item, which for an empty list is
     * immediate; `notifySelectState` only calls it when the list is non-empty.
     */
    private fun getSelectState(): Boolean {
        getPositionData().forEach {
            when(it){
                is RecycleTable -> {
                    if(!it.check) return false
                }
                is AudioTable -> {
                    if(!it.check) return false
                }
            }
        }
        return true
    }

    private fun notifyAdapterData() {
        // Position 2 (audio) is covered by the `else` branch, along with any out-of-range index.
        when(scrollPosition){
            0 -> photoEntity.value = photoEntity.value
            1 -> videoEntity.value = videoEntity.value
            3 -> fileEntity.value = fileEntity.value
            else -> {
                audioEntity.value = audioEntity.value
            }
        }
    }

}
