/*
 * Leaf node for one image, with no children, holding its path, byte size, creation time and check
 * state. It can also be a placeholder, made with hasEmptyData set to true, which ImageNode1 skips
 * when selecting and counting. Only imagePath and check notify bound views, through a registry
 * created on the first listener. imageSize is the value ImageNode1 adds into its selected total.
 */
package cn.i4.mobile.commonsdk.app.ui.adapter.node.image

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import cn.i4.mobile.commonsdk.BR

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.node.BaseNode

class ImageNode2 : BaseNode, Observable {
    override val childNode: MutableList<BaseNode>? = null

    @get:Bindable
    var imagePath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.imagePath)
        }
    var imageSize: Long = 0
    var createTime: Long = 0

    @get:Bindable
    var check: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }
    var hasEmptyData: Boolean = false

    var mark:Int = 0

    var fileNewName:String?= null

    var allSize:Int = 0

    var add:Boolean = false

    constructor()

    /**
     * imagePath goes through its notifying setter; imageSize and createTime are plain fields.
     */
    constructor(
        imagePath: String,
        imageSize: Long,
        createTime: Long,
    ) : this() {
        this.imagePath = imagePath
        this.imageSize = imageSize
        this.createTime = createTime
    }

    /**
     * Builds a placeholder whose other fields keep their defaults: null path, zero size and time.
     */
    constructor(
       hasEmptyData: Boolean
    ) : this() {
        this.hasEmptyData = hasEmptyData
    }

    /**
     * Formats createTime as year and month using the pattern shown.
     */
    val myData: String get() {
        return TimeUtils.millis2String(createTime, "yyyy年MM月")
    }

    /**
     * Stays null until a listener is added; it is transient, so serialization skips it.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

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
     * Does nothing until a listener has been added.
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
