/*
 * Holds the page numbers chosen for a PDF merge, kept inside DocumentShow.
 */
package cn.i4.mobile.commonsdk.app.data.room.entity

import java.io.Serializable

class MergeSelectPage : Serializable {
    /**
     * 选择的页码
     */
    val selectPages: MutableList<Int> = mutableListOf()
}
