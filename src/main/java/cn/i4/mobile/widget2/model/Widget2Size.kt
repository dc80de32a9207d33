/*
 * Two widget sizes, small and large, stored as integer values 1 and 2.
 */
package cn.i4.mobile.widget2.model

/**
 * 作用：小组件大小
 *
 */
enum class Widget2Size(val VALUE:Int) {
    SMALL(1),
    LARGE(2)
}
