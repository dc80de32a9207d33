/*
 * Holds an Int icon value together with a text label.
 */
package cn.i4.mobile.unzip.ui.screen.compress_list.child

data class IconConfig(val icon: Int, val text: String)
