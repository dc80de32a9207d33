/*
 * An expandable group node in the adapter's tree whose children are the installData list, labelled
 * with a resolved title string and icon drawable. Properties are bindable, and each setter
 * notifies its BR id. It uses the same hand-rolled Observable pattern as the app child node: a
 * transient registry created lazily on the first listener, with earlier notifications dropped.
 */
package cn.i4.mobile.device.data.bean

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.PropertyChangeRegistry
import cn.i4.mobile.device.BR
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class DeviceAppGroup : BaseExpandNode, Observable, Serializable {

    /**
     * Resource ids are resolved here, so the node stores the final string and drawable rather than
     * the ids. Because these assignments go through the setters before any listener exists, they
     * notify nobody.
     */
    constructor(isSystemApp: Boolean, title: Int, titleIcon: Int, installData: MutableList<BaseNode>?) {
        this.isSystemApp = isSystemApp
        this.title = StringUtils.getString(title)
        this.titleIcon = ResourceUtils.getDrawable(titleIcon)
        this.installData = installData
    }

    /**
     * Leaves the defaults: not a system group, empty title, no icon and no children.
     */
    constructor()

    @Bindable
    var isSystemApp: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isSystemApp)
        }

    @Bindable
    var installData: MutableList<BaseNode>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.installData)
        }

    @Bindable
    var titleIcon: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.titleIcon)
        }
    @Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    /**
     * Returns the installData list itself, so the adapter sees changes made to that list; null
     * means the group has no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = installData

    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null
    /**
     * The registry is created only on the first listener, inside the lock.
     */
    override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
        }
        mCallbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        mCallbacks!!.remove(callback)
    }

    fun notifyChange() {
        synchronized(this) {
            if (mCallbacks == null) {
                return
            }
        }
        // Field id 0 tells data binding that every property may have changed.
        mCallbacks!!.notifyCallbacks(this, 0, null)
    }

    /**
     * Called by every setter; before any listener is added it returns without effect.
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
