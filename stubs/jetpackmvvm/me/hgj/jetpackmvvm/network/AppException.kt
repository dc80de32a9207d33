// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.network

/**
 * A failed request: [errorMsg] is the text for the user, [errorLog] the underlying detail (for a
 * failed connection, the exception's message).
 */
class AppException(
    var errCode: Int,
    var errorMsg: String,
    var errorLog: String? = errorMsg,
    var throwable: Throwable? = null
) : Exception(errorMsg, throwable)
