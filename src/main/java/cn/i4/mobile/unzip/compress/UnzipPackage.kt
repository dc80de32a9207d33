/*
 * Immutable value grouping a package path, an estimate and a header list, all defaulting to empty
 * or zero.
 */
package cn.i4.mobile.unzip.compress

data class UnzipPackage(
    val packagePath: String = "",
    val estimated: Long = 0L,
    val header: List<UnzipHeader> = mutableListOf()
)
