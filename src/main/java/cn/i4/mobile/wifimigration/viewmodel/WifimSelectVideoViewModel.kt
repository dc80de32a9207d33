/*
 * Turns a flat list of videos into date groups for a grouped selection screen and tracks what is
 * selected. dispatchVideoDataSort drives the flow: sort the videos, group them into dateSortList,
 * sort the groups, then build the adapter list with per-group check flags and sizes. The adapter
 * list is published after that, followed by the select-all flag and the selected count.
 * dateSortList is the shared state; the select-all toggle and the counters all read from or change
 * its groups.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import cn.i4.mobile.commonsdk.app.utils.ComparatorManageNew
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.wifimigration.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import java.util.Collections
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launchShow

class WifimSelectVideoViewModel : BaseViewModel() {

    var dateSortList: UnPeekLiveData<MutableList<VideoNode1>> = UnPeekLiveData()

    var adapterList: UnPeekLiveData<MutableList<BaseNode>> = UnPeekLiveData()
    //记录是否全选
    var selectAll: UnPeekLiveData<Boolean> = UnPeekLiveData()

    var allSize: UnPeekLiveData<Int> = UnPeekLiveData()

    var selectListNumber: UnPeekLiveData<Int> = UnPeekLiveData()


    /**
     * Starting values keep the later !! reads of selectAll and dateSortList from failing before
     * any data is loaded.
     */
    init {
        selectAll.value = false
        dateSortList.value = arrayListOf()
        allSize.value = 0
        selectListNumber.value = 0
    }


    fun dispatchVideoDataSort(videos: MutableList<VideoNode2>) {
        //显示加载动画
        val loadingHint = StringUtils.getString(R.string.public_loading)
        // The first block's returned list is passed to the second block, which publishes it and
        // then refreshes the selection state; the third block logs failures.
        launchShow(
            {
                Collections.sort(videos, ComparatorManageNew.VideoNode2Comparator())
                addObserverVideoData(videos)
                // Videos are sorted first so that equal myData values sit next to each other,
                // which the grouping step depends on.
                Collections.sort(dateSortList.value, ComparatorManageNew.VideoComparator())
                handleDataStatus()
            },
            {
                notifyAdapterData(it)
                checkAllSelected()
                getCurrentAllSelectSize()
            },
            {
                LogUtils.e(TAG, "错误=$it")
            },
            true,
            loadingHint,
        )
    }



    /**
     * Starts a new group whenever myData differs from the previous video's value; otherwise the
     * video goes into the latest group at index sub. For example, myData values A, A, B give two
     * groups: [v1, v2] and [v3].
     */
    internal fun addObserverVideoData(videos: MutableList<VideoNode2>) {
        val value = dateSortList.value
        value?.let {
            var myDataStar = ""
            var sub = -1
            videos.forEach {
                val myData = it.myData
                if (value.size == 0 || myData != myDataStar) {
                    addSingleVideoNode(it)
                    sub++
                } else {
                    var videoDataShows = value[sub].videoDataShows
                    if (value[sub].videoDataShows == null) {
                        videoDataShows = arrayListOf()
                    }
                    videoDataShows?.add(it)
                }
                myDataStar = myData
            }
        }
    }


    private fun addSingleVideoNode(videoNode2: VideoNode2) {
        val videoDataShows: MutableList<BaseNode> = arrayListOf()
        videoDataShows.add(videoNode2)
        // The group takes its label from the createTime of the first video placed in it.
        dateSortList.value!!.add(VideoNode1(videoNode2.createTime, videoDataShows, true))
    }


    private fun isExistVideoDataGroup(videoNode2: VideoNode2): Int {
        val valueList = dateSortList.value
        valueList?.let {
            for (i in 0 until valueList.size) {
                if (valueList[i].myData == videoNode2.myData) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 处理全选
     *
     */
    internal fun handleDataStatus(): MutableList<BaseNode> {
        val adapterList: MutableList<BaseNode> = arrayListOf()
        var allDataCount = 0

        dateSortList.value?.forEach { videoNode1 ->
            var isHaveCheck = false
            // 全选
            var isAllCheck = true
            var size = 0L
            var selectSize = 0L

            videoNode1.videoDataShows?.forEach {
                if (it is VideoNode2) {
                    if (!isHaveCheck && it.check) {
                        isHaveCheck = true
                    }
                    if (isAllCheck && !it.check) {
                        isAllCheck = false
                    }
                    size += it.videoSize
                    if (it.check) {
                        selectSize += it.videoSize
                    }
                }
            }
            // Videos are counted before padding is added, so the placeholders are left out of
            // allSize.
            allDataCount += if (videoNode1.videoDataShows == null) {
                0
            } else {
                videoNode1.videoDataShows!!.size
            }
            videoNode1.check = isHaveCheck
            videoNode1.allCheck = isAllCheck
            videoNode1.allFileSize = size
            videoNode1.allSelectFileSize = selectSize

            videoNode1.videoDataShows?.let {
                val groupVideos = videoNode1.videoDataShows!!
                // Pads each group to a multiple of three with VideoNode2(true) items; a group of 4
                // gets 2 of them, for 6 in all.
                val complement = groupVideos.size % 3
                if (complement > 0) {
                    for (j in 1..3 - complement) {
                        groupVideos.add(VideoNode2(true))
                    }
                }
            }
            adapterList.add(videoNode1)
        }
        // postValue is used because this can run inside the launchShow work block.
        allSize.postValue(allDataCount)
        return adapterList
    }

    /**
     * desc   : 通知适配器刷新
     */
    private fun notifyAdapterData(mutableList: MutableList<BaseNode>) {
        adapterList.value = mutableList
    }

    /**
     * desc   : 选中其中部分数据后，检测是否全选
     */
    fun checkAllSelected() {
        selectAll.value = detectCurrentAllSelect()
    }

    /**
     * desc   :点击全选
     */
    fun dispatchVideoCheckAll() {
        // Flips the flag, then pushes the new value to every group so the groups match it.
        selectAll.value = !selectAll.value!!
        dateSortList.value?.forEach {
            it.setAllStatus(selectAll.value!!)
        }
        getCurrentAllSelectSize()
    }

    fun getCurrentAllSelectSize() {
        var allSelect = 0
        dateSortList.value?.forEach {
            allSelect += it.getSelectNumber()
        }
        selectListNumber.value = allSelect

    }

    /**
     * desc   :检测是否全部选中
     */
    private fun detectCurrentAllSelect(): Boolean {
        // Returns true when there are no groups, so an empty list reads as fully selected.
        dateSortList.value?.forEach {
            if (!it.allCheck) {
                return false
            }
        }
        return true
    }


}
