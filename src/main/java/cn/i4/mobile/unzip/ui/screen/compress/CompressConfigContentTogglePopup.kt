/*
 * Each invocation flips the Boolean held in controllerPopup, reading the current value and writing
 * its negation back.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import androidx.compose.runtime.MutableState

private class CompressConfigContentTogglePopup(
    private val controllerPopup: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        var onPopup = controllerPopup.value
        onPopup = !onPopup
        controllerPopup.value = onPopup
    }
}
