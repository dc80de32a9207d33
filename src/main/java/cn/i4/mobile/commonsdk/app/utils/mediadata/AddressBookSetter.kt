/*
 * Passes the params string, progress callback and view model straight to
 * ContactUtils.setAllContactWifi and returns its Boolean result.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

suspend fun setAddressBookListWifi(
    params: String,
    success: (Int) -> Unit,
    viewModel: BaseViewModel,
): Boolean {
    return ContactUtils.setAllContactWifi(params, success, viewModel)
}
