/*
 * A file-private zero-argument callback for the way dialog; calling it changes nothing.
 */
package cn.i4.mobile.unzip.ui.screen.compress.config

private object CompressWayConfigWayDialogNoop : Function0<Unit> {
    override fun invoke() {
    }
}
