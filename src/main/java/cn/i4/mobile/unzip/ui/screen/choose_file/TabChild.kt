/*
 * Pairs a tab's display title with its integer make code.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file

data class TabChild(val title: String, val make: Int)
