/*
 * Holds the state for a video cleanup screen. It takes a VideoAlbum, sorts its videos and groups
 * runs of same-month videos into VideoFather nodes in dateSortList. That list is also published as
 * adapterList, and the all-selected flag and the selected size are derived from it. Deletion
 * removes checked children, records their paths and drops groups left empty, so
 * dispatchVideoDataSort must fill dateSortList before the select and delete methods have anything
 * to work on.
 */
package cn.i4.mobile.slimming.state

import android.app.Activity
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.VideoAlbum
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.data.mode.VideoFather
import cn.i4.mobile.slimming.data.source.deleteVideo
import cn.i4.mobile.slimming.utils.VideoComparator
import cn.i4.mobile.slimming.utils.VideoFatherComparator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import java.util.Collections
import me.hgj.jetpackmvvm.ext.launchShow

class VideoViewModel : BaseInitViewModel() {

    /**
     * 数据源一定是经过分组处理后的数据
     * 这是分组后的集合 主集合是月 子集合是每月下的列表数据
     */
    @AutoWired
    lateinit var dateSortList: UnPeekLiveData<MutableList<VideoFather>>

    /**
     * 所有数据集 视频列表
     */
    @AutoWired
    lateinit var albumData: UnPeekLiveData<VideoAlbum>

    // 要删除的文件路径集合
    val deletePath = mutableListOf<String>()

    /**
     * Every lateinit property must already be set when this block runs, or Kotlin throws
     * UninitializedPropertyAccessException. The block seeds each one with an empty, false or zero
     * value.
     */
    init {
        albumData.value = VideoAlbum()
        isAllSelect.value = false
        adapterList.value = mutableListOf()
        dateSortList.value = mutableListOf()
        allSelectSize.value = 0
    }

    // 是否全选
    @AutoWired
    lateinit var isAllSelect: UnPeekLiveData<Boolean>

    // 根据列表中的数据 计算后当前列表总大小
    @AutoWired
    lateinit var allSelectSize: UnPeekLiveData<Long>

    @AutoWired
    lateinit var adapterList: UnPeekLiveData<MutableList<BaseNode>>

    /**
     * 加载视频数据并分类
     */
    fun dispatchVideoDataSort(entire: VideoAlbum) {
        albumData.value = entire
        launchShow({
            // Sorting comes first because addObserverVideoData only merges a video into the group
            // it follows, so same-month videos must be adjacent.
            Collections.sort(entire.albumChild, VideoComparator())
            addObserverVideoData(entire.albumChild)
            Collections.sort(dateSortList.value!!, VideoFatherComparator())
        }, {
            with(dateSortList) {
                // The cast does not copy the list, so adapterList and dateSortList share one
                // instance and later changes to the groups show through both.
                adapterList.value = this.value!! as MutableList<BaseNode>
            }
            detectCurrentAllSelect()
            getCurrentAllSelectSize()
        }, { e ->
            LogUtils.e(TAG, "错误=$e")
        }, false, StringUtils.getString(R.string.public_loading))
    }

    // 时间分组 使用父类视频列表配合子类视频列表
    internal fun addObserverVideoData(entire: MutableList<VideoEntity>) {
        dateSortList.value?.let { localList ->
            localList.clear()
            // 先检测本地视频列表是否为空
            var latestDateFormat = ""
            // Index of the last group added. For months A, A, B it goes from -1 to 0 on the first
            // A, stays 0 for the second A and becomes 1 for B, giving groups [A, A] and [B].
            var currentInsertPos = -1

            entire.forEach { videoEntity ->
                videoEntity.check = false
                val dateFormat = videoEntity.date2Month()

                if (localList.isEmpty() || dateFormat != latestDateFormat) {
                    latestDateFormat = dateFormat
                    addSingleVideoNode(videoEntity)
                    currentInsertPos++
                } else {
                    // 等于 直接添加到之前最后一个集合中
                    localList[currentInsertPos].videoChild?.add(videoEntity)
                }
            }
        }
    }

    /**
     * 当前位置增加单个视频数据 生成单个视频集合
     * @param child VideoEntity 单个视频数据
     */
    private fun addSingleVideoNode(child: VideoEntity) {
        val videoChild = mutableListOf<BaseNode>()
        videoChild.add(child)
        // A new group holds only its first video and takes its time from that video's createTime.
        dateSortList.value!!.add(VideoFather(child.createTime, videoChild, true))
    }

    /**
     * 通知子View更新全选数据
     */
    fun notifyCurrentAllSelectState() {
        isAllSelect.value = detectCurrentAllSelect()
    }

    /**
     * 检测当前是否全选
     */
    private fun detectCurrentAllSelect(): Boolean {
        // Only group-level check flags are read. An empty or null list falls through and reports
        // true.
        dateSortList.value?.let { localList ->
            for (childList in localList) {
                if (!childList.check) {
                    return false
                }
            }
        }
        return true
    }

    @Point(pid = 48012.0, value = "点击清理视频")
    fun deleteVideo(activity: Activity) {
        // The deletion work happens in the callback passed to deleteVideo, which walks every group
        // and every child inside it.
        deleteVideo(activity, dateSortList.value!!, {
            // 遍历dateSortList 每一个父类集合里面有个子类集合
            // 对子集合进行迭代删除
            dateSortList.value!!.iteratorDel { videoFather ->
                val videoChild = videoFather.videoChild
                videoChild?.let { videoChildList ->
                    videoChildList.iteratorDel { child ->
                        val singleVideo = child as VideoEntity
                        if (singleVideo.check) {
                            // The path of each checked video is added to deletePath before that
                            // video is removed from its group.
                            deletePath.add(singleVideo.filePath)
                        }
                        // Returning check marks exactly the selected children for removal.
                        singleVideo.check
                    }
                }
                // A group is removed once it has no children left, so no empty month headers
                // remain.
                videoChild == null || videoChild.size == 0
            }
            // 更新全选状态
            isAllSelect.value = false
            // 最后刷新列表数据
            adapterList.value = dateSortList.value!! as MutableList<BaseNode>
        })
    }

    /**
     * 获取当前选中的列表集合总共占用存储空间
     */
    fun getCurrentAllSelectSize() {
        var selectFileSize = 0L
        dateSortList.value?.let { localList ->
            for (childList in localList) {
                // Each group's selected size is added up. With no groups the total stays 0.
                selectFileSize += childList.getSelectFileSize()
            }
        }
        allSelectSize.value = selectFileSize
    }
}
