/*
 * Holds one video under a VideoNode1 month group, or a placeholder cell when built with the
 * Boolean constructor. Its bindable check, time, duration, cover path and size fields notify data
 * binding through a lazily created PropertyChangeRegistry. childNode is null, so the adapter adds
 * nothing beneath it. VideoNode1 reads check, videoSize and hasEmptyData to select, count and sum
 * children.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.node.video

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import cn.i4.mobile.commonsdk.BR

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.node.BaseNode

import java.io.Serializable

/**
 子元素
 */
class VideoNode2 : BaseNode, Observable, Serializable {


    /**
     * VideoNode1.setAllStatus writes this for real children only.
     */
    @get:Bindable
    var check = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    //扇图父类表
    override val childNode: MutableList<BaseNode>? = null

    //创建时间
    @get:Bindable
    var createTime: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.createTime)
        }

    //播放时长
    @get:Bindable
    var duration = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.duration)
        }

    //相册名称
    var fileNewName: String? = null


    //封面路径
    @get:Bindable
    var videoPath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.videoPath)
        }

    //视频大小
    @get:Bindable
    var videoSize: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.videoSize)
        }

    //标识填充对应的是空数据，填充布局显示
    //占位格子
    var hasEmptyData = false


    constructor()

    /**
     * Real video entry; hasEmptyData stays false, so group selection includes it.
     */
    constructor(videoSize: Long, videoPath: String?, createTime: Long, duration: Int) : this() {
        this.videoSize = videoSize
        this.videoPath = videoPath
        this.createTime = createTime
        this.duration = duration
    }


    /**
     * Placeholder entry: size stays 0 and path null, and group helpers skip it.
     */
    constructor(hasEmptyData: Boolean) : this() {
        this.hasEmptyData = hasEmptyData
    }

    //视频时间
    val myData: String get() {
        // Uses the same year-month pattern as the group's myData.
        return TimeUtils.millis2String(createTime, "yyyy年MM月")
    }


    /**
     * Transient, so a deserialized copy starts with a null registry and no listeners until one is
     * added again.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    /**
     * The lock prevents two registries from being created on first use.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    /**
     * Field id 0 signals that all properties changed.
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
     * No-op until a callback is registered, which includes values set in the constructors.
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
