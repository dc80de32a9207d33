package cn.i4.mobile.unzip.model

/**
 * Pairs a path with a password and a correctness flag that starts true.
 */
data class DecodePost(
    val path: String, var password: String = "", var correctness: Boolean = true
)
