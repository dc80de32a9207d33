/*
 * No-op next-verify callback; calling it does nothing and returns Unit.
 */
package cn.i4.mobile.unzip.ui.screen.preview

internal object PreviewContentNextVerifyAction: () -> Unit {
    override fun invoke() {

    }
}
