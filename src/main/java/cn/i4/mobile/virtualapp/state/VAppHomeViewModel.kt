/*
 * Holds the state for a screen that lists apps installed in a virtual runtime: the installed list,
 * edit mode, a select-all flag, a count of checked items and a first-load flag. loadRuntimeSearch
 * is the entry point, and it builds the list through searchVirtualApps. The selection methods flip
 * each item's group flag, then keep allSelect and selectLength in step with the count from
 * checkAllSelected. The uninstall methods take a callback that uninstalls by package name and
 * returns success. Only on success is the saved record deleted. The list is always edited in
 * place, then set again on installItem.
 */
package cn.i4.mobile.virtualapp.state

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.utils.DateUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.InstallVappItem
import cn.i4.mobile.virtualapp.ui.activity.VAppHomeActivity
import cn.i4.mobile.virtualapp.utils.VAppInfo
import cn.i4.mobile.virtualapp.utils.VAppSequence
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launchShow
import java.util.Collections

/**
 * vapp 界面全局数据
 */
class VAppHomeViewModel : BaseViewModel() {

    /** 已安装列表 */
    var installItem = UnPeekLiveData<MutableList<InstallVappItem>>()
    /** 是否是编辑状态 */
    var editState = UnPeekLiveData<Boolean>()
    /** 是否全选 */
    var allSelect = UnPeekLiveData<Boolean>()

    /**
     * Number of checked items. It is reset to 0 when edit mode changes, set to the size or 0 by
     * select-all, and recounted after each toggle or uninstall.
     */
    var selectLength = ObservableField<Int>()

    /** 是否是第一次加载 */
    var isFirstLoad = ObservableBoolean()

    /**
     * Gives every holder a starting value, so the `!!` reads of installItem, editState and
     * allSelect below do not hit null.
     */
    init {
        installItem.value = arrayListOf()
        editState.value = false
        allSelect.value = false
        selectLength.set(0)
        isFirstLoad.set(false)
    }

    fun loadRuntimeSearch(activity: Activity) {

        // isLoadVirtual lives on VAppHomeActivity, not on this view model. Once it is set, later
        // calls skip the one-second wait and its loading message.
        if (!VAppHomeActivity.isLoadVirtual) {

            launchShow({
                delay(1000)
            }, {

                // The flag is set only in the success callback, so a failed wait leaves it false
                // and the next call waits again.
                VAppHomeActivity.isLoadVirtual = true
                searchVirtualApps(activity)
            }, { error ->

                Logger.d("load runtime error${error}")
            }, true  , StringUtils.getString(R.string.vapp_runtime_loading_str))
        } else {

            searchVirtualApps(activity)
        }
    }

    /**
     * 虚拟机安装列表
     */
    private fun searchVirtualApps(activity: Activity) {

        // Building the list always leaves edit mode.
        editState.value = false
        installItem.value!!.clear()

        // 获取已保存的应用使用时间
        var localVirtualApps = VAppInfo.getAllData()

        installItem.value!!.forEach { local ->
            for (savedApp in localVirtualApps) {

                if (local.packageName == savedApp.packageName) {
                    local.time = savedApp.time
                }

                if (local.packageName == savedApp.packageName) {
                    if (DateUtils.parse2DateDiffValue(savedApp.time, 2)) {
                        local.mode = 10
                        break
                    }
                }
            }
        }

        isFirstLoad.set(true)

        // 排序
        Collections.sort(installItem.value!!, VAppSequence.VAppTimeComparator())

        // The list was changed in place, so the same reference is set again to notify observers;
        // uninstallApp and uninstallSingleApp do the same.
        installItem.value = installItem.value
    }

    /**
     * 获取单个当前列表的数据
     */
    fun getItemData(pos: Int) : InstallVappItem {
        // Throws for any pos outside 0 until the list size.
        return installItem.value!![pos]
    }

    /**
     * 选择单个条目
     */
    fun selectSingle(pos: Int) {
        // Toggles one item's check. allSelect becomes true only when the count equals the size: 3
        // of 3 checked gives true, 2 of 3 gives false.
        getItemData(pos).group = !getItemData(pos).group

        val checkLength = checkAllSelected()
        allSelect.value = checkLength == installItem.value!!.size
        selectLength.set(checkLength)
    }

    /* ************* edit *********************/

    fun editOrQuitEdit() {
        // Copies the new mode into every item's edit flag and clears every check, whichever way
        // the mode flips, so no selection carries over.
        editState.value = !editState.value!!
        installItem.value?.let { outList ->
            outList.forEach { inner ->
                inner.group = false
                inner.edit = editState.value!!
            }
        }
        selectLength.set(0)
        allSelect.value = false
    }

    /**
     * 全选
     */
    fun allOrQuitSelected() {
        // Turning select-all on checks every item and sets the count to the list size. Turning it
        // off unchecks all of them and sets the count to 0.
        allSelect.value = !allSelect.value!!

        installItem.value?.let {
            it.forEach { inner ->
                inner.group = allSelect.value!!
            }
        }

        selectLength.set(if (allSelect.value!!) installItem.value!!.size else 0)
    }

    /**
     * 获取选择的条目
     * @return 返回当前选中的条数
     */
    fun checkAllSelected(): Int {
        // Counts items whose group flag is set. A null list gives 0.
        var count = 0
        installItem.value?.let {
            it.forEach { inner ->
                if (inner.group) count++
            }
        }
        return count
    }

    /**
     * 卸载所有选中的条目
     */
    fun uninstallApp(result: (String) -> Boolean) {
        launchShow({
            // Because of `&&`, the callback runs only for checked items. The saved record is
            // deleted only when the callback returns true.
            installItem.value?.iteratorDel<InstallVappItem> { app ->
                app.group && result(app.packageName).also {
                    if (it) VAppInfo.del(app.packageName)
                }
            }
        }, {

            installItem.value = installItem.value
            // Recounted rather than reset, so checked items whose callback returned false still
            // count.
            selectLength.set(checkAllSelected())
        }, {

        }, true  , StringUtils.getString(R.string.vapp_home_uninstalling))
    }

    /**
     * 单个条目卸载
     */
    fun uninstallSingleApp(pos: Int, result: (String) -> Boolean) {
        launchShow({
            delay(200)
            // The callback runs inside the first lambda, and its Boolean reaches the second lambda
            // as `it`.
            result(getItemData(pos).packageName)
        }, {

            // On false nothing changes: no toast, and the list and count stay as they were.
            if (it) {
                ToastUtils.showShort(R.string.vapp_install_uninstall_success)
                // pos is read again after the work and must still point at the same item here.
                VAppInfo.del(getItemData(pos).packageName)

                installItem.value!!.removeAt(pos)
                installItem.value = installItem.value

                selectLength.set(checkAllSelected())
            }
        },{

        }, true  , StringUtils.getString(R.string.vapp_home_uninstalling))
    }

    fun loadRuntimeNeed() {}
}
