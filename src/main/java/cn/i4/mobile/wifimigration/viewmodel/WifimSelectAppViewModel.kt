/*
 * Tracks which apps are selected for migration and keeps selectAll, the total selected size and
 * the selected count in step with the list. Both toggle paths write each ApplicationBean.selected
 * and then call getCurrentAllSelectSize, which recalculates all three values from adapterDatas.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WifimSelectAppViewModel : BaseViewModel() {

    var adapterDatas = UnPeekLiveData<MutableList<ApplicationBean>>()
    var selectAll = UnPeekLiveData<Boolean>()
    var allSelectSize = UnPeekLiveData<Long>()
    var allSelectNumber = UnPeekLiveData<Int>()

    init {
        adapterDatas.value = mutableListOf()
        selectAll.value = false
        allSelectSize.value = 0
        allSelectNumber.value = 0
    }

    // 控制全选
    fun dispatchCheckAll() {
        dispatchCheckAll(!selectAll.value!!)
    }

    /**
     * selectAll is overwritten right after by the recount, which is what decides the final value.
     */
    fun dispatchCheckAll(status: Boolean) {
        selectAll.value = status
        adapterDatas.value?.forEach {
            it.selected = status
        }
        getCurrentAllSelectSize()
    }

    /**
     * 获取当前所有选中状态的总大小
     */
    fun getCurrentAllSelectSize() {
        var number = 0
        // all starts as true, so an empty list reports select-all as true and both totals as zero.
        var all = true
        var size: Long = 0
        adapterDatas.value?.forEach {
            if (it.selected) {
                size += it.appFileSize
                number++
            } else {
                all = false
            }
        }
        selectAll.value = all
        allSelectSize.value = size
        allSelectNumber.value = number
    }

}
