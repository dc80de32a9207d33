package cn.i4.mobile.screencast.ui.content

// 按下标取列表项的 key
private fun <T> indexKey(key: (T) -> Any, items: List<T>): (index: Int) -> Any = {
    key(items[it])
}
