/*
 * Holds one slice of a storage breakdown for data binding. An index chooses the slice's colour,
 * its dot drawable and its label category, and a byte size fills in the label. The two-argument
 * constructor sets the index and size, then derives showDrawable and showText from them. getColor
 * maps the same index to a colour integer on each call. Every property setter calls
 * notifyPropertyChanged with its BR id so bound views refresh.
 */
package cn.i4.mobile.device.data.bean

import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import cn.i4.mobile.device.BR
import cn.i4.mobile.device.R

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils

class DeviceStoragePercentage : BaseObservable {

    /**
     * 序号:用来显示具体颜色
     */
    @get:Bindable
    var index = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.index)
        }

    /**
     * 显示背景颜色
     */
    @get:Bindable
    var showDrawable: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.showDrawable)
        }

    /**
     * 数据大小
     */
    @get:Bindable
    var size = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.size)
        }

    /**
     * 显示内容
     */
    @get:Bindable
    var showText = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.showText)
        }

    /**
     * 获取具体的颜色
     */
    fun getColor(): Int {
        // Indexes 0 to 5 each have their own colour. Any other value, including a negative one,
        // falls back to the index 0 colour, so index 7 returns the same as index 0.
        return when (index) {
            0 -> {
                Color.parseColor("#688cff")
            }
            1 -> {
                Color.parseColor("#1399ff")
            }
            2 -> {
                Color.parseColor("#54d476")
            }
            3 -> {
                Color.parseColor("#f6b047")
            }
            4 -> {
                Color.parseColor("#ba65de")
            }
            5 -> {
                Color.parseColor("#b8c0d4")
            }
            else -> {
                Color.parseColor("#688cff")
            }
        }
    }

    /**
     * Leaves showDrawable null and showText empty, and nothing derives them later unless they are
     * set directly.
     */
    constructor() {}

    /**
     * Index must be set before notifyDrawable and notifyShowText run, because both branch on it.
     * Later changes to index or size do not refresh the drawable or text.
     */
    constructor(index: Int, size: Long) {
        this.index = index
        this.size = size
        notifyDrawable()
        notifyShowText(size)
    }

    /**
     * 改变显示背景
     */
    private fun notifyDrawable() {
        // The drawable resources follow the same index order as getColor and use the same fallback
        // to the index 0 drawable for unlisted values.
        showDrawable = when (index) {
            0 -> {
                ResourceUtils.getDrawable(R.drawable.device_shape_point_color_688cff_size_5)
            }
            1 -> {
                ResourceUtils.getDrawable(R.drawable.device_shape_point_color_1399ff_size_5)
            }
            2 -> {
                ResourceUtils.getDrawable(R.drawable.device_shape_point_color_54d476_size_5)
            }
            3 -> {
                ResourceUtils.getDrawable(R.drawable.device_shape_point_color_f6b047_size_5)
            }
            4 -> {
                ResourceUtils.getDrawable(R.drawable.device_shape_point_color_ba65de_size_5)
            }
            5 -> {
                ResourceUtils.getDrawable(R.drawable.device_shape_point_color_b8c0d4_size_5)
            }
            else -> {
                ResourceUtils.getDrawable(R.drawable.device_shape_point_color_688cff_size_5)
            }
        }
    }

    /**
     * 改变显示文字
     */
    private fun notifyShowText(size: Long) {
        // The size is formatted once by byte2FitMemorySize with 2 as its second argument, then put
        // in place of the category placeholder. If the string resource lacks that placeholder,
        // replace leaves the text unchanged.
        val fitSize = FileOpenUtils.byte2FitMemorySize(size, 2)
        showText = when (index) {
            1 -> {
                StringUtils.getString(R.string.device_storage_video).replace("{video}", fitSize)
            }
            2 -> {
                StringUtils.getString(R.string.device_storage_audio).replace("{audio}", fitSize)
            }
            3 -> {
                StringUtils.getString(R.string.device_storage_document)
                    .replace("{document}", fitSize)
            }
            4 -> {
                StringUtils.getString(R.string.device_storage_apk).replace("{apk}", fitSize)
            }
            5 -> {
                StringUtils.getString(R.string.device_storage_other).replace("{other}", fitSize)
            }
            else -> {
                // Index 0 and every unlisted index use the image label; for example, index 9 shows
                // the image text with the size filled in.
                StringUtils.getString(R.string.device_storage_image).replace("{image}", fitSize)
            }
        }
    }
}
