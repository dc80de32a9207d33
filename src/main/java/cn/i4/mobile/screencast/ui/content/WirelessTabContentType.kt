package cn.i4.mobile.screencast.ui.content

// 按下标取列表项的内容类型
private fun <T> indexContentType(contentType: (T) -> Any?, items: List<T>): (index: Int) -> Any? = {
    contentType(items[it])
}
