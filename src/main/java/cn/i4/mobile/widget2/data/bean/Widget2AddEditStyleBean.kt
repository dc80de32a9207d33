/*
 * Observable bean holding a style option's color resource, selection and font flags, and font
 * path; myColor turns the color resource into a color value.
 */
package cn.i4.mobile.widget2.data.bean

import androidx.databinding.BaseObservable
import cn.i4.mobile.widget2.R
import com.blankj.utilcode.util.ColorUtils

data class Widget2AddEditStyleBean(
    var color: Int? = null,
    var select: Boolean = false,
    var backgroundOrText: Boolean = true,
    var isWhite: Boolean = false,
    var fontPath: String? = null,
    var fontNumber: Boolean = false,
    var vip: Boolean = false
) : BaseObservable() {

    val myColor: Int
        get() {
            // A null color falls back to the public_white resource.
            return ColorUtils.getColor(color ?: R.color.public_white)
        }
}
