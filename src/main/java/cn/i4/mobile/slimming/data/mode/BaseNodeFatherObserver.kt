/*
 * Lets an expandable tree node also act as a data binding Observable, so layouts bound to it can
 * refresh when it reports a change. Listeners are kept in a PropertyChangeRegistry that is created
 * on the first addOnPropertyChangedCallback. Until then, both notify methods and the remove method
 * return without doing anything.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 可展开的父节点，同时作为数据绑定的可观察对象（BaseExpandNode 已占用父类，所以手动实现 Observable）
 */
open class BaseNodeFatherObserver : BaseExpandNode(), Observable {

    @Transient
    private var propertyChangeRegistry: PropertyChangeRegistry? = null

    /**
     * 子节点，由子类提供
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    /**
     * Field id 0 is the data binding id for all properties, so every binding expression on this
     * node is re-evaluated.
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
}
