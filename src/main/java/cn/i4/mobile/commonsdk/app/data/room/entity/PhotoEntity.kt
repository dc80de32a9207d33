/*
 * Room row for the Photo table that is also a data-binding observable: setting photoUrl, status,
 * photoPath, progress or selected calls notifyPropertyChanged with the matching BR id so bound
 * views refresh, while fileName, lastTime and taskId change silently.
 */
package cn.i4.mobile.commonsdk.app.data.room.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey

import cn.i4.mobile.commonsdk.BR

@Entity(tableName = "Photo")
class PhotoEntity : BaseObservable() {
    /**
     * photoUrl is the primary key, so two entities with the same URL map to one row.
     */
    @PrimaryKey
    @Bindable
    var photoUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.photoUrl)
        }
    var fileName: String = ""
    @Bindable
    var status = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.status)
        }
    @Bindable
    var photoPath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.photoPath)
        }
    var lastTime: Long? = null
    @Bindable
    var progress: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }
    @Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
    /**
     * taskId is left out of toString.
     */
    var taskId: Long? = null

    override fun toString(): String {
        return "PhotoEntity(photoUrl='$photoUrl', fileName='$fileName', status=$status, photoPath=$photoPath, lastTime=$lastTime, progress=$progress, selected=$selected)"
    }

}
