/*
 * A LoadSir callback that supplies the widget2_configuration_empty layout as its view.
 */
package cn.i4.mobile.widget2.utils

import cn.i4.mobile.widget2.R

import com.kingja.loadsir.callback.Callback

class Widget2EmptyCallback: Callback() {
    override fun onCreateView(): Int {
        return R.layout.widget2_configuration_empty
    }
}
