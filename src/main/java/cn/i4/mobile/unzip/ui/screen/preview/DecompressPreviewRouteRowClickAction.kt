package cn.i4.mobile.unzip.ui.screen.preview

/**
 * Click handler that passes its fixed index to onRouteClick; used for the whole row.
 */
internal class DecompressPreviewRouteRowClickAction(
    private val onRouteClick: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onRouteClick(index)
    }
}
