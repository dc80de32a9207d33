/*
 * Click callback that receives the view and its item position; as a fun interface it can be
 * written as a lambda.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter

import android.view.View

/**
 * 列表条目点击：回传被点的 view 与其位置
 */
fun interface OnTransferPosListener {
    fun OnPosition(view: View, position: Int)
}
