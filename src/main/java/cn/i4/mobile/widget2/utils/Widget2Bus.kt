/*
 * Holds a shared string key that names a data-refresh event.
 */
package cn.i4.mobile.widget2.utils

object Widget2Bus {
    const val REFRESH_DATA = "refresh_data"
}
