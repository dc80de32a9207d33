/*
 * Backs the favourites screen: it loads favourites, shows one row per address, tracks edit and
 * select-all state, and deletes checked rows. filterRepeatData builds the shown list and also
 * records in deleteRepeatMap every stored id per address. This lets deleteSelectCollect remove all
 * duplicates behind a checked row, after which notifyCollectList drops the checked rows locally
 * instead of reloading.
 */
package cn.i4.mobile.virtualapp.state

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.VirtualCollect
import cn.i4.mobile.virtualapp.data.room.model.ICollectModel
import cn.i4.mobile.virtualapp.data.room.model.MyCollectModel

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.disposables.Disposable

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VAppCollectViewModel : BaseViewModel() {
    var disposable : Disposable? = null

    var delDisposable: Disposable? = null

    /**
     * 展示收藏数据
     */
    @AutoWired
    lateinit var collectInfo: UnPeekLiveData<List<VirtualCollect>>

    /**
     * 编辑事件
     */
    @AutoWired
    lateinit var editState: UnPeekLiveData<Boolean>

    /**
     * 全选事件
     */
    @AutoWired
    lateinit var allSelect: UnPeekLiveData<Boolean>

    private var locationModule: ICollectModel = MyCollectModel()

    /**
     * Maps each address to all stored ids sharing that address; it is filled in filterRepeatData
     * and read in deleteSelectCollect.
     */
    private val deleteRepeatMap: MutableMap<String,MutableList<Int>> = mutableMapOf()


    init {
        AutoWiredProcess.bind(this)
        collectInfo.value = mutableListOf()
        editState.value = false
        allSelect.value = false
    }

    fun notifyCollectDataBase() {
        disposable = locationModule.getLocationList()
            .subscribe({items->
                filterRepeatData(items)
                RxUtils.disConnect(disposable)
            }){throwable->
                Logger.d("read database error $throwable")
            }
    }

    /**
     * 移除收藏重复数据
     */
    private fun filterRepeatData(oldItem: List<VirtualCollect>) {
        val newItem = ArrayList<VirtualCollect>()
        val matchList= ArrayList<String>()
        // For example, ids 1 and 3 at address A and id 2 at B show rows for 1 and 2, and the map
        // becomes A to [1, 3] and B to [2].
        oldItem.forEach {
            if (!matchList.contains(it.location.address)){
                newItem.add(it)
                matchList.add(it.location.address)
            }

            if (deleteRepeatMap.containsKey(it.location.address)){
                deleteRepeatMap[it.location.address]?.add(it.id)
            }else{
                deleteRepeatMap[it.location.address] = mutableListOf(it.id)
            }

        }

        collectInfo.value = newItem
    }

    fun notifySelectState() {
        allSelect.value = getSelectState()
    }


    /**
     * True only when every shown row is checked; an empty or null list yields true. The return
     * inside the inline forEach exits this method at the first unchecked row.
     */
    private fun getSelectState(): Boolean {
        var state = true
        collectInfo.value?.forEach { item ->
            if (!item.check) {
                state = false
                return state
            }
        }

        return state
    }

    /**
     * 删除选中列表中的数据
     */
    fun deleteSelectCollect() {
        val result = mutableListOf<Int>()
        collectInfo.value?.forEach {
            if (it.check){
                // The !! holds because every shown address got a map entry in filterRepeatData.
                result.addAll(deleteRepeatMap[it.location.address]!!)
            }
        }
        // When nothing is checked, show a prompt and leave the store untouched.
        if (result.size == 0){
            ToastUtils.showShort(R.string.vapp_home_add_del_success_select)
            return
        }
        delDisposable = locationModule.deleteMultiple(result).subscribe({
            notifyCollectList()
            ToastUtils.showShort(R.string.vapp_home_add_del_success)
            RxUtils.disConnect(delDisposable)
        }, { throwable ->
            Logger.d("del all database error $throwable")
        })
    }

    /**
     * 移除收藏列表选中的数据
     */
    private fun notifyCollectList() {
        (collectInfo.value as MutableList<VirtualCollect>?)?.let {
            // The cast relies on filterRepeatData having published an ArrayList. Rows with check
            // set are the ones the iteratorDel predicate matches, and the reassignment below
            // notifies observers of the in-place change.
            it.iteratorDel { item ->
                item.check
            }
        }

        collectInfo.value = collectInfo.value

    }



}
