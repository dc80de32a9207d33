/*
 * Expandable month group whose children in albumData are ImageNode2 entries; childNode hands that
 * same list to the node adapter. Bindable setters report changes through a hand-written Observable
 * registry, so bound views refresh. setAllStatus pushes one selection state down to every real
 * child and recomputes the selected byte total. getSelectNumber counts the checked children.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.node.image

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

class ImageNode1 : BaseExpandNode, Observable {
    var albumData: MutableList<BaseNode>? = null

    constructor()

    /**
     * These setters fire notifications, but no callbacks exist yet at construction, so nothing is
     * sent.
     */
    constructor(date: Long, albumData: MutableList<BaseNode>?, isExpanded: Boolean) : this() {
        this.date = date
        this.albumData = albumData
        this.isExpanded = isExpanded
    }

    @get:Bindable
    var date: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

    /**
     * Not bindable, so changing it alone does not refresh bound views.
     */
    var allCheck: Boolean = false

    @get:Bindable
    var allFileSize: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.allFileSize)
        }

    /**
     * Formats date as year and month using the pattern shown.
     */
    val myData: String get() {
        return TimeUtils.millis2String(date, "yyyy年MM月")
    }

    /**
     * Selected size with the "selected" prefix when [check] is set, otherwise the total size.
     */
    fun getMyAllFileSize(
        check: Boolean,
        allSelectFileSize: Long
    ): String {
        // Sizes are scaled to a fitting unit with two decimal places.
        return if (check) {
            StringUtils.getString(R.string.public_selected) +
                    ConvertUtils.byte2FitMemorySize(
                        allSelectFileSize,
                        2
                    )
        } else {
            ConvertUtils.byte2FitMemorySize(allFileSize, 2)
        }

    }

    @get:Bindable
    var allSelectFileSize: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.allSelectFileSize)
        }

    @get:Bindable
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    /**
     * Every entry in albumData must be an ImageNode2, or the cast throws. Placeholders with
     * hasEmptyData are neither changed nor counted. Example: children of 100 bytes, 200 bytes and
     * one placeholder, selected true, give allSelectFileSize 300.
     */
    fun setAllStatus(isSelect: Boolean) {
        allCheck = isSelect
        check = isSelect
        // This local hides the property; the total goes through the setter once, at the end, so
        // only one notification is sent.
        var allSelectFileSize: Long = 0
        val children = albumData
        if (children != null) {
            for (el in children) {
                val child = el as ImageNode2

                if (!child.hasEmptyData) {
                    child.check = isSelect
                    allSelectFileSize += child.imageSize
                }
            }
        }
        this.allSelectFileSize = allSelectFileSize

    }

    /**
     * Counts only checked children that are not placeholders; a null albumData gives 0.
     */
    fun getSelectNumber(): Int {
        var count = 0
        val children = albumData
        if (children != null) {
            for (el in children) {
                val child = el as ImageNode2
                if (!child.hasEmptyData) {
                    if (child.check) {
                        count++
                    }
                }
            }
        }
        return count
    }

    /**
     * Returns albumData itself, not a copy, so expanding and collapsing in the adapter works on
     * the same list.
     */
    override val childNode: MutableList<BaseNode>?
        get() = albumData


    /**
     * Created on the first listener, and left out of serialization because it is marked transient.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // Only creating the registry is locked; adding the callback happens after the lock is
        // released.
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
     * Until a listener is added, the registry is null and each notification is dropped.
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
