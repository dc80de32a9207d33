package cn.i4.mobile.process.ui.page.home

// No-op default for completeAction of ProcessHomeScreen(uiState, ...).
private object ProcessHomeStateScreenNoopCompleteAction : Function0<Unit> {
	/**
	 * A single shared instance that does nothing, so repeated invocations are harmless.
	 */
	override fun invoke() {
	}
}
