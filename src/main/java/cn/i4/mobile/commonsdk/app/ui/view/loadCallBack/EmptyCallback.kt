/*
 * LoadSir state that shows the empty-data layout.
 */
package cn.i4.mobile.commonsdk.app.ui.view.loadCallBack

import cn.i4.mobile.commonsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * LoadSir 页面状态：空数据
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.public_layout_empty
}
