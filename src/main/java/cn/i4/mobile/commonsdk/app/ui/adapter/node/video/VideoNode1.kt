/*
 * Models one month group in a node-tree adapter, whose children are VideoNode2 items, and exposes
 * bindable size, check and date values to data binding. childNode returns videoDataShows, so the
 * adapter lists these children under the group when it is expanded. The selection helpers walk the
 * same list. Each child is cast to VideoNode2, and placeholder cells (hasEmptyData) are skipped.
 * Setters report changes through notifyPropertyChanged, which reaches listeners only after
 * addOnPropertyChangedCallback has lazily created the registry.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.node.video

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import cn.i4.mobile.commonsdk.BR
import cn.i4.mobile.commonsdk.R

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class VideoNode1 : BaseExpandNode, Observable {

    @get:Bindable
    var allFileSize: Long = 0
        set(value) {
            // Store first, then notify, so listeners reading the getter see the new value.
            field = value
            notifyPropertyChanged(BR.allFileSize)
        }

    //自定义是否全选标识量
    var allCheck = false

    //总选择文件大小
    @get:Bindable
    var allSelectFileSize: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.allSelectFileSize)
        }

    /**
     * Group checkbox state; setAllStatus sets it together with allCheck.
     */
    @get:Bindable
    var check = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    //按月份区分的巨头-- 1年 7月
    @get:Bindable
    var date: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

    //视频内容区域--按月份区域的子布局
    var videoDataShows: MutableList<BaseNode>? = null


    constructor()

    /**
     * These setter calls fire notifyPropertyChanged, but no callback can be registered yet, so
     * they only store values.
     */
    constructor(date: Long, videoDataShows: MutableList<BaseNode>?, isExpanded: Boolean) : this() {
        this.date = date
        this.videoDataShows = videoDataShows
        this.isExpanded = isExpanded
    }


    /**
     * Returns the same list instance as videoDataShows, so changes to that list appear on the next
     * expand.
     */
    override val childNode: MutableList<BaseNode>?
        get() = videoDataShows

    //当前月份
    val myData: String get() {
        // Keeps only year and month from the date millis; the time of day is dropped.
        return TimeUtils.millis2String(date, "yyyy年MM月")
    }

    //整个Item 大小数值
    fun getMyAllFileSize(check: Boolean, allSelectFileSize: Long): String {
        // When check is true it shows the selected label plus allSelectFileSize at 2 decimals,
        // otherwise the stored allFileSize; the check and size parameters shadow the same-named
        // properties.
        return if (check) {
            StringUtils.getString(R.string.public_selected) +
                    ConvertUtils.byte2FitMemorySize(allSelectFileSize, 2)
        } else {
            ConvertUtils.byte2FitMemorySize(allFileSize, 2)
        }
    }

    /**
     * 全选
     * 选择item 中的所有子Item
     * 设置肩头状态
     */
    fun setAllStatus(isSelect: Boolean) {
        allCheck = isSelect
        check = isSelect
        var fileSize = 0L

        // A child that is not a VideoNode2 throws ClassCastException here; with children of 100
        // and 200 bytes plus one placeholder, selecting gives 300.
        videoDataShows?.forEach {
            val videoNode2: VideoNode2 = it as VideoNode2
            if (!videoNode2.hasEmptyData) {
                videoNode2.check = isSelect
                fileSize += videoNode2.videoSize
            }

        }
        // Assigned once after the loop, so BR.allSelectFileSize is notified a single time.
        allSelectFileSize = fileSize
    }


    /**
     * Counts checked, non-placeholder children; a null list gives 0.
     */
    fun getSelectNumber(): Int {
        var num = 0
        videoDataShows?.forEach {
            val node = it as VideoNode2
            if (!node.hasEmptyData) {
                if (node.check) {
                    num += 1
                }
            }

        }
        return num
    }

    /**
     * Example: checked 100 and 300, unchecked 200 gives 400; a null list gives 0.
     */
    fun getSelectFileSize(): Long {
        var fileSize = 0L
        videoDataShows?.forEach {
            val node = it as VideoNode2
            if (!node.hasEmptyData) {
                if (node.check) {
                    fileSize += node.videoSize
                }

            }


        }
        return fileSize
    }

    /**
     * Transient keeps the registry out of any serialized form; it is created on the first
     * listener.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // Creation is locked so concurrent first registrations share one registry.
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            // With no registry there are no listeners to remove.
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    /**
     * Field id 0 tells data binding that every property changed.
     */
    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, 0, null)
    }

    /**
     * Setters route here; it does nothing until a callback has been added.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.notifyCallbacks(this, fieldId, null)
    }
}
