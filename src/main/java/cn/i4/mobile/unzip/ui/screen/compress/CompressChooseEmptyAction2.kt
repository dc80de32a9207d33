/*
 * A shared zero-argument callback whose invoke does nothing and returns Unit.
 */
package cn.i4.mobile.unzip.ui.screen.compress

private object CompressChooseEmptyAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
