/*
 * Pairs a WayConfig preference with a Boolean check flag, and data class equality compares both
 * fields.
 */
package cn.i4.mobile.unzip.model

data class WayConfigEntity(
    val priority:WayConfig,
    val check:Boolean
)
