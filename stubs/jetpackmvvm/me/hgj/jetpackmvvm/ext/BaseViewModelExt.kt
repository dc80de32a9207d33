// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle

private const val REQUEST_LOADING_MESSAGE = "请求网络中..."

/**
 * Runs [block] on the IO dispatcher in the view model's scope, then [success] with its result, or
 * [error] with what it threw, on the main thread.
 */
fun <T> BaseViewModel.launch(
    block: suspend () -> T,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {}
) {
    launchJob(block, success, error)
}

/**
 * As [launch], and returns the coroutine's Job so the caller can cancel it.
 */
fun <T> BaseViewModel.launchJob(
    block: suspend () -> T,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {}
): Job {
    return viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            success(it)
        }.onFailure {
            if (it is CancellationException) throw it
            error(it)
        }
    }
}

/**
 * As [launch], with the loading dialog shown (when [isLoading]) while [block] runs. An empty
 * [loadingMessage] lets the screen use its own loading text.
 */
fun <T> BaseViewModel.launchShow(
    block: suspend () -> T,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {},
    isLoading: Boolean = true,
    loadingMessage: String = ""
) {
    if (isLoading) loadingChange.showDialog.postValue(loadingMessage)
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            if (isLoading) loadingChange.dismissDialog.postValue(false)
            success(it)
        }.onFailure {
            if (isLoading) loadingChange.dismissDialog.postValue(false)
            if (it is CancellationException) throw it
            error(it)
        }
    }
}

/**
 * A network request whose answer is a [BaseResponse]: [success] gets its data when
 * [BaseResponse.isSucces], otherwise [error] gets an [AppException] with the server's code and
 * message. Failures of the request itself are turned into an [AppException] as well.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = REQUEST_LOADING_MESSAGE
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            block()
        }.onSuccess { response ->
            loadingChange.dismissDialog.postValue(false)
            runCatching {
                if (response.isSucces()) {
                    success(response.getResponseData())
                } else {
                    throw AppException(
                        response.getResponseCode(),
                        response.getResponseMsg() ?: "",
                        response.getResponseMsg()
                    )
                }
            }.onFailure {
                if (it is CancellationException) throw it
                error(ExceptionHandle.handleException(it))
            }
        }.onFailure {
            loadingChange.dismissDialog.postValue(false)
            if (it is CancellationException) throw it
            error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * A network request whose answer is taken as it is: [success] gets whatever [block] returns, and
 * [error] an [AppException] made from what it threw.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = REQUEST_LOADING_MESSAGE
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            block()
        }.onSuccess {
            loadingChange.dismissDialog.postValue(false)
            success(it)
        }.onFailure {
            loadingChange.dismissDialog.postValue(false)
            if (it is CancellationException) throw it
            error(ExceptionHandle.handleException(it))
        }
    }
}
