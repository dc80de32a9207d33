// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

/**
 * Base of the app's view models. The screens built on BaseVmActivity/BaseVmFragment observe
 * [loadingChange] and show or hide their loading dialog.
 */
open class BaseViewModel : ViewModel() {

    /** The view model's class name, for logs. */
    val TAG: String = javaClass.simpleName

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Show the loading dialog with this message. */
        val showDialog by lazy { UnPeekLiveData<String>() }

        /** Hide the loading dialog. */
        val dismissDialog by lazy { UnPeekLiveData<Boolean>() }
    }
}
