/*
 * Holds the audio list shown for selection, plus LiveData for whether every item is checked and
 * the total size of checked items. Both derived values are recomputed from the list's check flags
 * by getCurrentAllSelectSize, so call it after any item's check changes.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 选择音频
 */
class WifimSelectAudioViewModel : BaseViewModel() {
    var adapterDatas: UnPeekLiveData<MutableList<AudioDataShow>> =
        UnPeekLiveData<MutableList<AudioDataShow>>()

    init {
        adapterDatas.value = mutableListOf()
    }

    var selectAll: UnPeekLiveData<Boolean> =
        UnPeekLiveData<Boolean>()
    var allSelectSize: UnPeekLiveData<Long> =
        UnPeekLiveData<Long>()


    init {
        // Starting at false keeps the non-null assertion in dispatchCheckAll's default argument
        // from throwing on the first toggle.
        selectAll.value = false
        allSelectSize.value = 0L
    }

    /**
     * 全选/取消全选
     */
    @JvmOverloads
    fun dispatchCheckAll(isSelectAll: Boolean = !selectAll.value!!) {
        selectAll.value = isSelectAll
        adapterDatas.value?.forEach {
            it.check = isSelectAll
        }
        // This sets selectAll again from the items, so an empty list ends with selectAll true even
        // when false was passed.
        getCurrentAllSelectSize()
    }

    /**
     * 计算当前已选择的大小集合
     */
    fun getCurrentAllSelectSize() {
        var size: Long = 0
        var isCheckAll = true
        // Example: items sized 3 and 5 with only the first checked give size 3 and selectAll
        // false.
        adapterDatas.value?.forEach {
            if (it.check) {
                size += it.size
            } else {
                isCheckAll = false
            }
        }
        selectAll.value = isCheckAll
        allSelectSize.value = size
    }
}
