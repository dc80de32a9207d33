/*
 * Holds the state of a video compression screen: videos that can be compressed, videos already
 * compressed, and the size and all-selected values derived from the user's picks.
 * queryDatabaseVideo fills the compressible list in place, then sorts it and republishes the same
 * list so observers are notified. queryAlreadyCompressedVideo replaces the compressed list
 * outright. Callers flip each entity's check flag directly, then call the notify methods to
 * recompute the totals.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.data.source.QuerySource
import cn.i4.mobile.slimming.utils.VideoComparator
import cn.i4.mobile.slimming.utils.compress.CompressVideoUtils
import me.hgj.jetpackmvvm.ext.launch
import java.util.Collections

class CompressVideoViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var compressibleData: UnPeekLiveData<MutableList<VideoEntity>>

    @AutoWired
    lateinit var compressedData: UnPeekLiveData<MutableList<VideoEntity>>

    @AutoWired
    lateinit var selectedLength: UnPeekLiveData<Long>

    @AutoWired
    lateinit var isAllSelect: UnPeekLiveData<Boolean>

    /**
     * The injected fields are dereferenced here, so they must be set before this block runs;
     * seeding empty lists lets later code use value!! safely.
     */
    init {
        compressibleData.value = mutableListOf()
        compressedData.value = mutableListOf()
        isAllSelect.value = false
        selectedLength.value = 0L
    }

    fun queryDatabaseVideo() {
        // Each queried row is appended to the existing list, and nothing is published until the
        // success block reassigns the list to itself.
        launch({
            QuerySource.queryVideoSource {
                // 如果文件包含在压缩目录下, 跳过
                if (!it.filePath.contains(CompressVideoUtils.compressVideoAlbum)) {
                    // 可压缩列表添加
                    compressibleData.value!!.add(it)
                }
            }
        }, {
            // 排序数据库获取的视频
            Collections.sort(compressibleData.value!!, VideoComparator())
            // 发布数据
            compressibleData.value = compressibleData.value
        }, {
            Logger.d("query database photo error $it")
        })
    }

    fun queryAlreadyCompressedVideo(result: () -> Unit = {}) {
        launch({
            // Whatever this call returns is handed to the success block below as it.
            CompressVideoUtils.queryCompressVideo { }
        }, {
            // 排序已压缩的视频
            Collections.sort(it, VideoComparator())
            // 发布数据
            compressedData.value = it.toMutableList()
            // Runs only after compressedData is published, so the caller sees the new list.
            result()
        }, {
            Logger.d("query database photo error $it")
        })
    }

    // 初始化选择状态
    fun initSelectState() {
        // 清空已经选择状态
        compressibleData.value?.forEach { it.check = false }
        // 状态为非all选择
        isAllSelect.value = false
        // 选择的长度置0
        selectedLength.value = 0L
    }

    // 通知当前选中文件的总大小
    fun notifySelectedLength() {
        // For example, checked sizes of 100 and 250 beside an unchecked 400 give 350.
        var tempLength = 0L
        compressibleData.value?.forEach {
            // 如果当前被选中
            if (it.check) {
                // 计算所有选中文件的大小
                tempLength += it.fileSize
            }
        }
        selectedLength.value = tempLength
    }

    // 通知当前选择全部状态
    fun notifyCurrentAllSelectState() {
        isAllSelect.value = detectCurrentAllSelect()
    }

    // 侦查当前状态是否全选
    private fun detectCurrentAllSelect(): Boolean {
        // A null or empty list yields true, while a single unchecked entry yields false.
        compressibleData.value?.forEach {
            // 如果找到未选中的 即不是全选
            if (!it.check) {
                return false
            }
        }
        return true
    }

    fun getSelectedVideo(): MutableList<VideoEntity> {
        // Holds the same entity objects in list order, not copies.
        val results = mutableListOf<VideoEntity>()
        compressibleData.value?.forEach {
            if (it.check) {
                results.add(it)
            }
        }

        return results
    }

}
