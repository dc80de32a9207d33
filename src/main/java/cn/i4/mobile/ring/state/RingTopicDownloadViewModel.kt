/*
 * Keeps check-box state for a topic's ringtone list: each item's check flag is the source, and
 * allSelected and selectedCount are recomputed from the flags after every change. downloadAllData
 * loads saved audio rows from the local database through requestLaunchMain and queues only items
 * whose mp3Url is not saved yet. It then clears every check. All methods read
 * ringtoneTopicInfo.value with !!, and it starts as an empty list.
 */
package cn.i4.mobile.ring.state

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.utils.download.DownloadUtils
import cn.i4.mobile.ring.R

import com.blankj.utilcode.util.ToastUtils

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @Des 铃声专题提示铃声下载状态以及下载通知
 */
class RingTopicDownloadViewModel : BaseViewModel() {

    //铃声专题列表
    var ringtoneTopicInfo = UnPeekLiveData<List<RingtoneItem>>().apply {
        value = ArrayList()
    }

    //全选标志
    var allSelected = UnPeekLiveData<Boolean>().apply {
        // Starts true even before data arrives, and selectedAllState flips it first, so the first
        // tap on a fresh state unchecks everything.
        value = true
    }

    //添加到下载管理的铃声数据
    var downloadNewRingtoneItem = mutableListOf<RingtoneItem>()

    //已选中数量
    var selectedCount = UnPeekLiveData<Int>().apply {
        // Kept equal to the number of checked items by notifySelectedCount.
        value = 0
    }

    /**
     * 点击申请下载全部
     */
    @CheckNet
    fun downloadAllData(
        newData: List<RingtoneItem>
    ) {
        // Returns before any database read, so the selection stays as it was.
        if (newData.isEmpty()) {
            ToastUtils.showShort(R.string.public_ringtone_download_add_e)
            return
        }

        // Shown before the database check, so it appears even when every item turns out to be
        // saved already.
        ToastUtils.showShort(R.string.public_ringtone_download_add)

        //新的铃声列表
        val countData = ArrayList<RingtoneItem>()
        // The first lambda fetches all saved audio rows; the second gets them as it, and a null
        // result counts as nothing saved.
        requestLaunchMain(
            {
                //数据库数据列表
                ComDatabase.getInstance().audioDao().getAllByTime()
            },
            {
                //新的铃声数据
                newData.forEach { ringItem ->

                    //检查本地是否已经添加
                    val isNotAdded = it?.none { dbItem ->
                        dbItem.audioUrl == ringItem.mp3Url
                    } ?: true

                    // Example: chosen URLs a and b with a already saved leaves only b; two chosen
                    // items with the same URL both pass.
                    if (isNotAdded) {
                        countData.add(ringItem)
                    }
                }

                // Empty here means every chosen item was already saved.
                if (countData.isEmpty()) {
                    ToastUtils.showShort(R.string.public_ringtone_download_hint)
                } else {
                    //下载列表数据
                    downloadNewRingtoneItem.addAll(countData)
                    //开始下载新铃声
                    DownloadUtils.instance.startDownloadAudios(countData)
                    ToastUtils.showShort(R.string.public_ringtone_download_loading)
                }

                //重新复原数据
                ringtoneTopicInfo.value!!.forEach {
                    // Runs in both branches, so after any non-empty request no item stays checked.
                    it.check = false
                }

                // After the clear, allSelected becomes false for a non-empty list and the count
                // drops to 0.
                notifyAllSelected()
                notifySelectedCount()
            }
        )
    }

    /**
     * 根据选中position设置选中或者取消
     */
    fun selectedSingleAudio(pos: Int) {
        // pos must be a valid index into the current list, or this throws.
        val entity = ringtoneTopicInfo.value!![pos]
        entity.check = !entity.check
        notifyAllSelected()
        notifySelectedCount()
    }

    /**
     * 全选以及取消
     */
    fun selectedAllState() {
        //切换全选状态
        allSelected.value = !allSelected.value!!
        //选择或取消所有
        for (i in ringtoneTopicInfo.value!!) {
            // Every item takes the new flag, so allSelected needs no recompute; only the count
            // changes.
            i.check = allSelected.value!!
        }
        notifySelectedCount()
    }

    /**
     * 更新选中数量
     */
    fun notifySelectedCount() {
        // Example: three items with two checked gives 2.
        var selectedTotal = 0
        //判断是否所有数据选中，选中count++
        for (i in ringtoneTopicInfo.value!!) {
            if (i.check) {
                selectedTotal++
            }
        }
        //更新选中数量
        selectedCount.value = selectedTotal
    }


    /**
     * 判断是否更新全选状态
     */
    private fun notifyAllSelected() {
        // Stays true only if no item is unchecked, so an empty list reports all selected.
        var isAllSelected = true
        //判断是否所有数据选中确定全选框状态
        for (i in ringtoneTopicInfo.value!!) {
            if (!i.check) {
                isAllSelected = false
            }
        }
        //更新全选状态
        allSelected.value = isAllSelected
    }

    /**
     * 获取选中数据
     */
    fun getSelectedData(): ArrayList<RingtoneItem> {
        // Returns a new list holding the checked items themselves, in list order, so later changes
        // to their check flags show here too.
        val data = arrayListOf<RingtoneItem>()
        for (i in ringtoneTopicInfo.value!!) {
            if (i.check) {
                data.add(i)
            }
        }
        return data
    }

}
