/*
 * A private singleton error callback that drops every throwable without any action.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

private object SetSmsIgnoreError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
