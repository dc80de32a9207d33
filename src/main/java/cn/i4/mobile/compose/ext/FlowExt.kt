package cn.i4.mobile.compose.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * Skips start elements, then emits takeCount; start 2, takeCount 3 yields elements 3 to 5.
 */
fun <T> Flow<T>.takeCount( start: Int = 0, takeCount: Int): Flow<T> {
    return this.take(start,takeCount + start)
}

/**
 * count is an exclusive end position, not a length; start >= count emits nothing.
 */
fun <T> Flow<T>.take(start: Int = 0, count: Int): Flow<T> {
    require(count > 0) { "Requested element count $count should be positive" }
    return flow {
        var consumed = 0
        try {
            collect { value ->
                consumed++
                if ( start + 1 <= consumed && consumed < count + 1 ) {
                    emit(value)
                }
            }
        } catch (e : Exception) {
            throw IllegalStateException(e.toString())
        }
    }
}

/**
 * Returns after the flow completes; an empty flow yields an empty string.
 */
suspend fun Flow<String>.connect(): String {
    var content = ""
    this.collectLatest {
        content += it
    }
    return content
}
