/*
 * Holds one group of similar images as an observable parent node whose ImageChild items live in
 * albumChild and are exposed to the node adapter through childNode. Selection moves both ways:
 * setChildAllCheck pushes the group's check down to every child, and notifyCurrentAllSelectState
 * pulls it back up from them. filter trims the group to images close in size to the first one, and
 * getSelectFileSize totals the checked children.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.Bindable

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.slimming.BR

import com.chad.library.adapter.base.entity.node.BaseNode

import java.io.Serializable

class SimilarEntity : BaseNodeFatherObserver(), Serializable {

    @get:Bindable
    var check = false
        set (value){
            field = value
            notifyPropertyChanged(BR.check)
        }

    @get:Bindable
    var size = 0L
        set (value){
            field = value
            notifyPropertyChanged(BR.size)
        }

    @get:Bindable
    var groupName = ""
        set (value){
            field = value
            notifyPropertyChanged(BR.groupName)
        }

    @get:Bindable
    var albumChild: MutableList<ImageChild> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.albumChild)
        }

    fun setChildAllCheck(check: Boolean){
        this.check = check
        albumChild.forEach {
            it.check = check
        }
    }

    fun filter(){
        if (albumChild.size > 0) {
            var minSize = albumChild.get(0).fileSize
            // Only children within 200,000 of the first child's fileSize, bounds included, are
            // kept; a first size of 1,000,000 keeps 800,000 to 1,200,000 and deletes the rest.
            minSize -= 200 * 1000
            var maxSize = albumChild.get(0).fileSize
            maxSize += 200 * 1000
            albumChild.iteratorDel {
                if (it.fileSize < minSize || it.fileSize > maxSize) true
                else false
            }
        }
    }

    fun notifyCurrentAllSelectState(){
        // An empty list leaves temp true, so the group reads as checked; return@forEach only ends
        // the current lambda call, not the loop.
        var temp = true
        albumChild.forEach {
            if (!it.check) {
                temp = false
                return@forEach
            }
        }
        check = temp
    }

    fun getSelectFileSize(): Long{
        var tempSize = 0L
        albumChild.forEach {
            if (it.check) tempSize += it.fileSize
        }
        return tempSize
    }

    /**
     * The cast returns the same list object, so changes made through childNode also change
     * albumChild.
     */
    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<BaseNode>?
        get() = albumChild as MutableList<BaseNode>
}
