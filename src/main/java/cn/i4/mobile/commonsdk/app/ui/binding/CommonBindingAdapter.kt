/*
 * Data-binding adapters for toolbar-style views: onBack makes a click finish the hosting activity,
 * and transparentBackground paints the view with the transparent public color.
 */
package cn.i4.mobile.commonsdk.app.ui.binding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ext.setToolBarBackgroundColor

object CommonBindingAdapter {


    @JvmStatic
    @BindingAdapter(value = ["onBack"], requireAll = false)
    fun onBack(
        view: View,
        visible: Boolean
    ) {
        // The cast needs the view's context to be an AppCompatActivity; the visible argument is
        // not read.
        view.setOnClickListener {
            (view.context as AppCompatActivity).finish()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["transparentBackground"], requireAll = false)
    fun transparentBackground(view: View, transparent: Boolean) {
        view.setToolBarBackgroundColor(R.color.public_color_transparent)
    }
}
