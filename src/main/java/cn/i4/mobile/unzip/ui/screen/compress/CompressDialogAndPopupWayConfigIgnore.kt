/*
 * Accepts a WayConfig and ignores it, so invoking it has no effect.
 */
package cn.i4.mobile.unzip.ui.screen.compress

import cn.i4.mobile.unzip.model.WayConfig

private object CompressDialogAndPopupWayConfigIgnore : (WayConfig) -> Unit {
    override fun invoke(it: WayConfig) {}
}
