/*
 * Bindable album node whose check flag mirrors whether all of its images are selected; it can push
 * one flag down to every image or sum the bytes of the selected ones.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.Bindable
import cn.i4.mobile.slimming.BR
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class PhotoAlbum : BaseNodeFatherObserver(), Serializable {
    @get:Bindable
    var check = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }
    @get:Bindable
    var size = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.size)
        }
    @get:Bindable
    var albumName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.albumName)
        }

    @get:Bindable
    var albumChild: MutableList<ImageChild> = arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.albumChild)
        }

    fun setChildAllCheck(check: Boolean) {
        this.check = check
        albumChild.forEach { imageChild ->
            imageChild.check = check
        }
    }

    fun getSelectFileSize(): Long {
        var size = 0L
        albumChild.forEach {
            if (it.check)
                size += it.fileSize
        }
        return size
    }

    /**
     * An empty album counts as all selected, since the flag only turns false on an unchecked
     * image.
     */
    fun notifyCurrentAllSelectState() {
        var allSelect = true
        albumChild.forEach {
            if (!it.check)
                allSelect = false;
        }
        check = allSelect
    }

    override val childNode: MutableList<BaseNode>
        get() {
            // The unchecked cast hands the tree the same list instance, so changes through either
            // view show in both.
            return albumChild as MutableList<BaseNode>
        }
}
