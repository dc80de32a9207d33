package cn.i4.mobile.screencast.ui.content

// 默认内容类型
private val noContentType: (Any?) -> Any? = { null }
