/*
 * Groups videos under one date as an expandable parent node whose children, held in videoChild and
 * returned as childNode, must be VideoEntity items. Check state stays in step both ways:
 * setChildAllCheck copies the parent's check to all children, notifyCurrentAllSelectState
 * recomputes it from them, and getSelectFileSize sums the checked ones.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.Bindable

import cn.i4.mobile.slimming.BR

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 日期
 */

class VideoFather() : BaseNodeFatherObserver() {

    constructor(date: Long, videoChild: MutableList<BaseNode>?, isExpand: Boolean) : this() {
        this.date = date
        this.videoChild = videoChild
        this.isExpanded = isExpand
    }

    @get:Bindable
    var check = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    @get:Bindable
    var date = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

    @get:Bindable
    var size = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.size)
        }

    /**
     * Not bindable, so replacing it sends no change notice; null means no children.
     */
    var videoChild: MutableList<BaseNode>? = null


    override val childNode: MutableList<BaseNode>?
        get() = videoChild

    fun notifyCurrentAllSelectState(){
        var temp = true
        videoChild?.forEach {
            // Every child must be a VideoEntity or this cast throws ClassCastException; with null
            // or empty children the parent ends up checked.
            if (!(it as VideoEntity).check) {
                temp = false
                return@forEach
            }
        }
        check = temp
    }

    fun setChildAllCheck(check: Boolean){
        this.check = check
        videoChild?.forEach {
            (it as VideoEntity).check = check
        }
    }

    fun getSelectFileSize(): Long{
        var tempSize = 0L
        videoChild?.forEach {
            if ((it as VideoEntity).check) tempSize += it.fileSize
        }
        return tempSize
    }

    fun date2Month(): String{
        return TimeUtils.millis2String(date, "yyyy年MM月")
    }
}
