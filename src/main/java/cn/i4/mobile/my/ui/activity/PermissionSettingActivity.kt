/*
 * Shows a list of permission groups and lets the user request the ones whose flag is false.
 * Whenever the view model emits the list, and again when a result returns to this activity, each
 * Permission's allowPermissions is recomputed from checkSelfPermission over its member list. A tap
 * on an item whose flag is false configures the shared permission object, requests all its members
 * and writes the callback status back into that flag. The adapter only gets a listener if initView
 * has created it before initEvent runs.
 */
package cn.i4.mobile.my.ui.activity

import android.content.Intent
import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.permission.Permission
import cn.i4.mobile.commonsdk.app.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.utils.permission.permission
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.decoration.CommonSpaceItemDecoration
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyPermissionSettingActivityBinding
import cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter
import cn.i4.mobile.my.viewmodel.PermissionSettingViewModel

/**
 * @desc   : 系统权限设置界面
 */
class PermissionSettingActivity : BaseActivity<PermissionSettingViewModel, MyPermissionSettingActivityBinding>() {

    private var permissionSettingAdapter: PermissionSettingAdapter? = null

    override fun layoutId(): Int = R.layout.my_permission_setting_activity

    @Point(pid = 46005.0, value = "点击进入权限设置页面")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        permissionSettingAdapter = PermissionSettingAdapter()
        mDatabind.adapter = permissionSettingAdapter
        mDatabind.myPermissionRv.addItemDecoration(
            CommonSpaceItemDecoration(
                10f,
                5f,
                true
            )
        )
    }

    override fun initData() {
        mViewModel.getPermissionData()
    }

    override fun createObserver() {
        mViewModel.adapterDatas.observe(this) {
            // Flags are set in place on the emitted items. If every member is granted, all is true
            // and the flag is false. If one member is refused, the flag is true. A null member
            // list falls back to false, so its flag is true.
            it?.forEach { permission ->
                permission.allowPermissions =
                    !(permission.member?.all { has ->
                        PermissionI4.get().checkSelfPermission(this, has)
                    } ?: false)
            }
        }
    }

    override fun initEvent() {
        permissionSettingAdapter?.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                // The cast assumes every adapter item is a Permission; any other type throws
                // ClassCastException.
                it as Permission
                if(!it.allowPermissions) {
                    // The member list is passed as an array. Nothing is requested when it is null.
                    it.member?.toTypedArray()?.run {
                        // These settings are written to the shared permission object before every
                        // request, so they also hold for any later request made through it.
                        permission.apply {
                            dialogShow = false
                            priorityState = PermissionI4.PriorityState.FREE_BACK
                        }.addPermissionRequests(
                            this@PermissionSettingActivity,
                            this
                        ) { status ->
                            Logger.d("rxPermission >>>>> $status")
                            it.allowPermissions = status
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Same check as the observer, run over the current list; a null list value skips it.
        mViewModel.adapterDatas.value?.forEach { permission ->
            permission.allowPermissions =
                !(permission.member?.all { has ->
                    PermissionI4.get().checkSelfPermission(this, has)
                } ?: false)
        }
    }
}
