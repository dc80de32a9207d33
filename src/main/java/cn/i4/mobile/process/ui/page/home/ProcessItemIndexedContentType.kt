package cn.i4.mobile.process.ui.page.home

import cn.i4.mobile.process.data.ProcessInfo

/**
 * Gives every index a null content type, but an out-of-range index still throws.
 */
class ProcessItemIndexedContentType(private val items: List<ProcessInfo>) : Function1<Int, Any?> {
	override fun invoke(it: Int): Any? {
		// Item is looked up, but the default content type is null.
		items[it]
		return null
	}
}
