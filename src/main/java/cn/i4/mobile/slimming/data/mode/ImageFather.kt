/*
 * Group header for one date in the image list, holding that date's images as its children. The
 * child list is exposed to the tree adapter as childNode. The helper methods keep the header's
 * check flag in step with its children and sum the sizes of the checked ones.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.Bindable

import cn.i4.mobile.slimming.BR

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 父控件的内容，展示的图片日期信息
 */
class ImageFather() :
    BaseNodeFatherObserver() {

    /**
     * 日期
     */
    @Bindable
    var date: Long = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

    /**
     * 图片大小
     */
    @Bindable
    var size: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.size)
        }

    @Bindable// 是否选中
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    /**
     * 日期下包含的图片
     */
    var imageChild: MutableList<ImageChild> = mutableListOf()

    /**
     * 获取子布局内容
     */
    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<BaseNode>
        get() {
            // Returns the same list object, not a copy, so nodes the adapter adds or removes
            // change imageChild. Anything added this way must be an ImageChild, or reading
            // imageChild fails.
            return imageChild as MutableList<BaseNode>
        }

    /**
     * 通知是否组件中的item都被选中
     */
    fun notifyCurrentAllSelectState() {
        // Starts as true, so a date with no images counts as all selected. With two children
        // checked true and false, the result is false.
        var isCheckAllChild = true
        imageChild.forEach {
            if (!it.check) {
                isCheckAllChild = false
            }
        }
        this.check = isCheckAllChild
    }

    /**
     * 设置item下是否全选
     */
    fun setChildAllCheck(check: Boolean) {
        // 设置父组件的check属性
        this.check = check
        // 设置子控件的check属性
        imageChild.forEach {
            // Each child's setter notifies on its own, so a group of n images fires n plus one
            // check events.
            it.check = check
        }
    }

    /**
     * 获取日期的已选中文件大小信息
     */
    fun getSelectFileSize(): Long {
        // Only checked children count: sizes of 100 checked, 200 unchecked and 50 checked give
        // 150.
        var selectFileSize: Long = 0L
        imageChild.forEach {
            if (it.check) {
                selectFileSize += it.fileSize
            }
        }
        return selectFileSize
    }

    constructor(
        date: Long,
        imageChild: MutableList<ImageChild>,
        expanded: Boolean
    ) : this() {
        this.date = date
        // Keeps the caller's list rather than copying it, so later changes to that list show up
        // here.
        this.imageChild = imageChild
        isExpanded = expanded
    }

    // 转换为yyyy年MM月显示
    fun date2Month(): String {
        return TimeUtils.millis2String(date, "yyyy年MM月")
    }
}
