/*
 * Bindable group header for one junk category, holding its title, type and child entities, a
 * cleared-successfully flag, an all-selected flag and the byte total of the selected children.
 * setChildAllCheck pushes one flag down and recomputes the total. notifyCurrentAllSelectState
 * rebuilds both the flag and the total from the children after individual toggles.
 */
package cn.i4.mobile.slimming.data.mode

import androidx.databinding.Bindable
import cn.i4.mobile.slimming.BR
import com.chad.library.adapter.base.entity.node.BaseNode

class RubbishFather() : BaseNodeFatherObserver() {

    /**
     * 是否全选
     */
    @get:Bindable
    var check = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    @get:Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var selectSize = 0L
        set(value) {
           field=value
            notifyPropertyChanged(BR.selectSize)
        }

    @get:Bindable
    var rubbishEntity: MutableList<RubbishEntity> = arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.rubbishEntity)
        }

    @get:Bindable
    var type = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.type)
        }

    /**
     * 代表该类型 垃圾是否清理成功
     */
    @get:Bindable
    var success = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.success)
        }


    constructor(title: String, type: Int) : this() {
        this.title = title
        this.type = type
    }

    /**
     * Unchecking everything leaves selectSize at 0; checking everything sums every child's
     * fileSize.
     */
    fun setChildAllCheck(check: Boolean) {
        this.check = check
        var size = 0L
        rubbishEntity.forEach { entity ->
            entity.check = check
            if (check)
                size += entity.fileSize
        }
        selectSize = size
    }

    /**
     * E.g. children of 100 bytes checked and 50 bytes unchecked give check false and selectSize
     * 100; an empty list gives true and 0.
     */
    fun notifyCurrentAllSelectState() {
        var allSelect = true
        var size = 0L
        rubbishEntity.forEach {
            if (!it.check)
                allSelect = false
            else size += it.fileSize
        }
        check = allSelect
        selectSize = size
    }


    override val childNode: MutableList<BaseNode>
        get() {
            // Same list instance as rubbishEntity, so the tree and the group share edits.
            return rubbishEntity as MutableList<BaseNode>
        }
}
