/*
 * Supplies the list for the permission settings screen. adapterDatas starts as an empty list, so
 * observers see no null. getPermissionData replaces it with PermissionI4's permission list,
 * fetched through launch.
 */
package cn.i4.mobile.my.viewmodel

import cn.i4.mobile.commonsdk.app.utils.permission.Permission
import cn.i4.mobile.commonsdk.app.utils.permission.PermissionI4
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

/**
 * 权限设置
 */
class PermissionSettingViewModel : BaseViewModel() {

    /**列表数据*/
    val adapterDatas = UnPeekLiveData<List<Permission>>()

    init {
        adapterDatas.value = arrayListOf()
    }


    /**权限数据*/
    fun getPermissionData() {
        launch(
            {
                PermissionI4.get().permission
            },
            {
                    result ->
                adapterDatas.value = result
            }
        )
    }

}
