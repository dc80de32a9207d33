/*
 * Builds plain rectangular color backgrounds and picks a default widget title from string arrays,
 * keyed by the widget type and style numbers. It is shared through one lazily created instance.
 */
package cn.i4.mobile.widget2.model

import android.graphics.drawable.GradientDrawable

import cn.i4.mobile.widget2.R

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

/**
 * 用法，获取背景图等
 *
 */
class Widget2Data {
    companion object {
        val INSTANCE: Widget2Data by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Widget2Data()
        }
    }

    /**
     * The argument is a color resource id resolved through ColorUtils, and each call returns a new
     * rectangle filled with that color.
     */
    fun getGradientDrawable(color:Int):GradientDrawable{
        val gradientDrawable=GradientDrawable()
        gradientDrawable.shape=GradientDrawable.RECTANGLE
        gradientDrawable.setColor(ColorUtils.getColor(color))
        return gradientDrawable
    }

    /**
     * 获取默认标题
     */
    fun getWidget2DefaultTitle(widget2Type:Int,widget2Style:Int):String{
        // Styles fold back once: types 4 and 6 subtract 14 and the others subtract 10, so
        // countdown style 12 reads index 2 and style 20 reads index 10.
        var position=widget2Style
        if (widget2Type == Widget2Type.USEDTOPUNCHIN.VALUE || widget2Type == Widget2Type.PHOTO.VALUE) {
            if (position >= 14) {
                position -= 14
            }
        } else {
            if (position >= 10) {
                position -= 10
            }
        }
        // Only countdown, anniversary and used-to-punch-in have title arrays; every other type,
        // PHOTO included, gets the public null string.
        return if (widget2Type==Widget2Type.COUNTDOWNDAYS.VALUE){
            StringUtils.getStringArray(R.array.widget2_def_title_countdown_days)[position]
        }else if (widget2Type==Widget2Type.ANNIVERSARYDAYS.VALUE){
            StringUtils.getStringArray(R.array.widget2_def_title_anniversary_days)[position]
        }else if (widget2Type==Widget2Type.USEDTOPUNCHIN.VALUE){
            StringUtils.getStringArray(R.array.widget2_def_title_used_to_punch_in)[position]
        }else{
            StringUtils.getString(R.string.public_string_null)
        }
    }
}
