/*
 * Base model for a file entry in a node-tree list, keeping its name, path, creation time and size.
 * It implements the data-binding Observable by hand because it already extends BaseNode. Callbacks
 * live in a registry created lazily on the first addOnPropertyChangedCallback, and until then
 * every notify call returns without doing anything. Subclasses raise their own BR ids through
 * notifyPropertyChanged.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import cn.i4.mobile.slimming.BR

import com.chad.library.adapter.base.entity.node.BaseNode

import java.io.Serializable

/**
 * 构造父类
 */
open class BaseFile : BaseNode, Serializable, Observable {

    /**
     * 文件名
     */
    @Bindable
    var fileName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileName)
        }

    /**
     * 文件路径
     */
    @Bindable
    var filePath: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.filePath)
        }

    /**
     * 文件创建时间
     */
    @Bindable
    var createTime: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.createTime)
        }

    /**
     * 文件大小
     */
    @Bindable
    var fileSize: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileSize)
        }

    /**
     * 文件类型
     */
    var media: Int = 1

    constructor()

    /**
     * Assigns through the setters, so each value raises its BR id. On a new object no callback is
     * registered yet, so nothing is notified.
     */
    constructor(
        fileName: String,
        filePath: String,
        createTime: Long,
        fileSize: Long
    ) : this() {
        this.fileName = fileName
        this.filePath = filePath
        this.createTime = createTime
        this.fileSize = fileSize
    }

    /**
     * Marked transient so Java serialization skips it. A deserialized copy starts with no
     * callbacks until a view registers again.
     */
    @Transient
    private var propertyChangeRegistry : PropertyChangeRegistry? = null

    /**
     * Field id 0 is the data-binding code for all properties, so bound views refresh every field
     * of this object.
     */
    fun notifyChange() {
        synchronized(this) {
            if (propertyChangeRegistry == null) {
                return
            }
        }
        propertyChangeRegistry!!.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (propertyChangeRegistry == null) {
                return
            }
        }
        propertyChangeRegistry!!.notifyCallbacks(this, fieldId, null)
    }

    /**
     * Only the null check and the creation of the registry run inside the lock; the add itself
     * runs after the lock is released.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = PropertyChangeRegistry()
            }
        }
        propertyChangeRegistry!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (propertyChangeRegistry == null) {
                return
            }
        }
        propertyChangeRegistry!!.remove(callback)
    }

    /**
     * 子布局文件. Always null: a BaseFile is a leaf unless a subclass overrides this.
     */
    override val childNode: MutableList<BaseNode>? = null

    override fun toString(): String {
        return "BaseFile(fileName='$fileName', filePath='$filePath', createTime=$createTime, fileSize=$fileSize)"
    }
}
