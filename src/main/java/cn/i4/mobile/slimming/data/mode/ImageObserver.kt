/*
 * Holds one bindable group of images: a title, the image list, a state flag and the total byte
 * size, plus target and targetBus values that this class only stores. Images arrive through
 * notifySimilar or notifyComplete and leave through notifyDeleteResult. Each of these writes the
 * list's total count into the length of the entry at index 3 when there are at least four entries.
 * Each then recomputes size as the sum of the children's fileSize, e.g. 100 and 250 give 350.
 */
package cn.i4.mobile.slimming.data.mode

import android.app.Activity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.i4.mobile.slimming.BR
import cn.i4.mobile.slimming.utils.filter
import java.io.Serializable

class ImageObserver() : BaseObservable(), Serializable {
    @get:Bindable
    var size: Long = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.size)
        }
    @get:Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var imageChild: MutableList<ImageChild> = arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageChild)
        }
    @get:Bindable
    var state: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }
    var target: Class<out Activity>? = null

    var targetBus: String = ""

    constructor(title: String, imageChild: List<ImageChild> = arrayListOf(), target: Class<out Activity>? = null, targetBus: String) : this() {
        this.title = title
        this.imageChild = imageChild as MutableList<ImageChild>
        this.target = target
        this.targetBus = targetBus
    }

    /**
     * While state is true, the new images are appended to the current list and the count at index
     * 3 is refreshed, e.g. 2 held plus 5 new gives length 7 at index 3; otherwise the batch
     * replaces the list and state takes the given value.
     */
    fun notifySimilar(imageChild: List<ImageChild>, state: Boolean = true) {
        if (this.state) {
            this.imageChild.addAll(imageChild)
            if (this.imageChild.size > 3)
                this.imageChild[3].length = this.imageChild.size
            notifyChildSize()
        } else {
            notifyComplete(imageChild, state)
        }
    }

    fun notifyDeleteResult(delete: List<String>) {
        clearLength()
        imageChild.filter(delete)
        if (imageChild.size >= 4) {
            imageChild[3].length = imageChild.size
        }
        // Self-assignment only fires the BR.imageChild notification, because the filter changed
        // the list in place.
        imageChild = imageChild
        notifyChildSize()
    }

    fun notifyComplete(imageChild: List<ImageChild>, state: Boolean = true) {
        clearLength()
        if (imageChild.size >= 4) {
            imageChild[3].length = imageChild.size
        }
        this.imageChild = imageChild as MutableList<ImageChild>
        this.state = state
        notifyChildSize()
    }

    /**
     * Resets length on indices 0 up to 3, or up to the last index when there are fewer than four,
     * e.g. 2 entries reset indices 0 and 1.
     */
    private fun clearLength() {
        if (imageChild.isNotEmpty()) {
            val endPoint = if (imageChild.size >= 4) 3 else imageChild.size - 1
            for (i in 0..endPoint) {
                imageChild[i].length = 0
            }
        }
    }

    private fun notifyChildSize() {
        var size = 0L
        imageChild.forEach {
            size += it.fileSize
        }
        this.size = size
    }
}
