package cn.i4.mobile.screencast.ui.content

// 空操作
private val emptyAction1 = {}
