package cn.i4.mobile.process.ui.page.home

import androidx.compose.runtime.MutableState

import cn.i4.mobile.process.data.ProcessInfo

// Toggles the item's selection and mirrors it into the check state.
class ProcessItemOnClick internal constructor(
	private val post: ProcessInfo,
	private val favCheck: MutableState<Boolean>,
) : Function0<Unit> {
	override fun invoke() {
		post.select = !post.select
		// The check state is copied from the flipped flag, so both match after each click.
		favCheck.value = post.select
	}
}
