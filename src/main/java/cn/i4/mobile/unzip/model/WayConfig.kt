/*
 * Defines two compression preferences, speed first and size first, each holding its display label.
 */
package cn.i4.mobile.unzip.model

enum class WayConfig(val priority:String) {
    PRIORITY_SPEED("速度优先"),
    PRIORITY_VOLUME("体积优先")
}
