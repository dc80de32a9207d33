/*
 * Holds the location history shown on this screen and handles deleting entries from it.
 * notifyCollectOrHistoryDataBase reads rows from the history model, sorts them and builds a flat
 * list in locationInfo, with a header row (group) before each run of entries that share a date.
 * While building, it records every row id per address in deleteRepeatMap, which
 * deleteSelectHistory uses to delete all stored rows for each checked address. After a successful
 * delete, notifyHistoryList prunes the in-memory list instead of reloading it, and
 * notifySelectState derives allSelect from the check flags.
 */
package cn.i4.mobile.virtualapp.state

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.iteratorReverseDel
import cn.i4.mobile.commonsdk.app.utils.DateUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.VirtualHistory
import cn.i4.mobile.virtualapp.data.room.model.IHistoryModel
import cn.i4.mobile.virtualapp.data.room.model.MyHistoryModel
import cn.i4.mobile.virtualapp.utils.VAppSequence
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.Collections

class VAppHistoryViewModel : BaseViewModel() {

    @AutoWired
    lateinit var editState: UnPeekLiveData<Boolean>

    @AutoWired
    lateinit var allSelect: UnPeekLiveData<Boolean>

    @AutoWired
    lateinit var locationInfo: UnPeekLiveData<MutableList<VirtualHistory>>

    private var locationModule: IHistoryModel = MyHistoryModel()

    var disposable: Disposable? = null

    var delDisposable: Disposable? = null

    private val deleteRepeatMap = mutableMapOf<String, MutableList<Int>>()

    init {
        // The lateinit fields are set only through this bind call, so it must run first; setting a
        // .value before it would throw UninitializedPropertyAccessException.
        AutoWiredProcess.bind(this)
        locationInfo.value = mutableListOf()
        editState.value = false
        allSelect.value = false
    }

    fun notifyCollectOrHistoryDataBase() {
        disposable = locationModule.getLocationList()
                .subscribe({ history ->
                    Collections.sort(history, VAppSequence.VirtualHistoryComparator())
                    filterNewData(history)
                    RxUtils.disConnect(disposable)
                }, { throwable ->
                    Logger.d("read database error $throwable")
                })
    }

    private fun filterNewData(data: MutableList<VirtualHistory>) {

        val filtrationData = mutableListOf<VirtualHistory>()

        val dateMask = mutableListOf<String>()

        var localDate = ""
        // Only the first row seen for each address is shown, so which one wins depends on
        // VirtualHistoryComparator's order.
        data.forEach { history ->

            val date = history.date

            // 判断是否在三个月内 且不重复
            if (!DateUtils.parse2DateDiffValue(history.lastTime, 90) && !dateMask.contains(history.location.address)) {
                // A header built from lastTime is added whenever the date differs from the last
                // kept row; for example, dates A, A, B give header, A, A, header, B.
                if (date != localDate) {
                    filtrationData.add(VirtualHistory(history.lastTime))
                }
                filtrationData.add(history)
                dateMask.add(history.location.address)
                localDate = date
            }

            // Ids are collected for every row, including rows skipped above, so deleting the one
            // shown row removes all stored rows with that address.
            if (deleteRepeatMap.containsKey(history.location.address)) {
                deleteRepeatMap[history.location.address]?.add(history.id)
            } else {
                deleteRepeatMap[history.location.address] = mutableListOf(history.id)
            }

        }

        locationInfo.value = filtrationData
    }

    private fun notifyHistoryList() {
        var nextIsGroup = false
        var isGroup = true
        locationInfo.value?.iteratorDel { !it.group && it.check }
        // Walking backwards: drop trailing group headers and headers directly followed by another header
        locationInfo.value?.iteratorReverseDel {
            if (!it.group) {
                isGroup = false
            }
            val followedByGroup = nextIsGroup && it.group
            nextIsGroup = it.group
            // isGroup stays true until an entry is met from the end, so trailing headers are
            // dropped, and followedByGroup drops a header whose next row is also a header. For
            // example, [H1, a, H2] with a removed: H2 is trailing, then H1 is too, leaving an
            // empty list.
            it.group && isGroup || it.group && followedByGroup
        }
        // Reassigning the same list makes observers see the in-place removals.
        locationInfo.value = locationInfo.value
    }

    fun deleteSelectHistory() {
        val selectHistoryData: MutableList<Int> = mutableListOf()
        locationInfo.value?.let {
            for (data in it) {
                if (data.group.not() && data.check) {
                    // The !! relies on filterNewData having recorded every address that is shown.
                    selectHistoryData.addAll(deleteRepeatMap[data.location.address]!!)
                }
            }
        }
        if (selectHistoryData.size == 0) {
            ToastUtils.showShort(R.string.vapp_home_add_del_success_select)
            return
        }
        delDisposable = locationModule.deleteMultiple(selectHistoryData)
                .subscribe({
                    notifyHistoryList()
                    ToastUtils.showShort(R.string.vapp_home_add_del_success)
                    RxUtils.disConnect(delDisposable)
                }, { throwable ->
                    Logger.d("del all database error $throwable")
                })
    }

    fun notifySelectState() {
        allSelect.value = getSelectState()
    }

    /**
     * Returns true for a null list or one holding only headers, because no unchecked entry is
     * found.
     */
    private fun getSelectState(): Boolean {
        locationInfo.value?.let {
            for (data in it) {
                if (!data.group && !data.check) {
                    return false
                }
            }
        }
        return true
    }

}
