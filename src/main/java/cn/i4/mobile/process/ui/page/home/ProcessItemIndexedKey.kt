package cn.i4.mobile.process.ui.page.home

import cn.i4.mobile.process.data.ProcessInfo

// Maps a list index to the key produced from the index and its item.
class ProcessItemIndexedKey(
	private val key: Function2<Int, ProcessInfo, Any>,
	private val items: List<ProcessInfo>,
) : Function1<Int, Any> {
	override fun invoke(it: Int): Any {
		// An index outside items throws rather than producing a key.
		return key(it, items[it])
	}
}
