package cn.i4.mobile.commonsdk.app.utils.permission

/**
 * 权限申请结构体
 */
data class PermissionResult(
    var permissionName :String,
    var state : Int
)
