/*
 * Adds Flow helpers: a windowed take that emits upstream elements by position and stops collecting
 * early, and a suspending concatenation of a String flow.
 */
package cn.i4.mobile.compose.ext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformWhile

/**
 * Turns a length into an end bound, so takeCount(2, 3) calls take(2, 5).
 */
fun <T> Flow<T>.takeCount( start: Int = 0, takeCount: Int): Flow<T> {
    return this.take(start,takeCount + start)
}

fun <T> Flow<T>.take(start: Int = 0, count: Int): Flow<T> {
    require(count > 0) { "Requested element count $count should be positive" }
    return flow {
        var consumed = 0
        var downstreamError: Throwable? = null
        try {
            emitAll(this@take.transformWhile<T, T> { value ->
                consumed++
                if ( start + 1 <= consumed && consumed < count + 1 ) {
                    try { emit(value) } catch (d: Throwable) { downstreamError = d; throw d }
                }
                consumed < count
            })
        } catch (e : Exception) {
            // Cancellation and the collector's own errors pass through unchanged, while other
            // upstream exceptions are rethrown as IllegalStateException with only their text.
            if (e is CancellationException || e === downstreamError) throw e
            throw IllegalStateException(e.toString())
        }
    }
}

suspend fun Flow<String>.connect(): String {
    var content = ""
    this.collectLatest {
        content += it
    }
    return content
}
