/*
 * LoadSir state that shows the load-error layout.
 */
package cn.i4.mobile.commonsdk.app.ui.view.loadCallBack

import cn.i4.mobile.commonsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * LoadSir 页面状态：加载失败
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
