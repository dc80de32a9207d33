/*
 * Records one deleted file in the Room table recycle: its type, size, name before and after
 * deletion, times and restore status. Room builds rows through the first constructor, the only one
 * not marked @Ignore. The map constructor rebuilds a record from key/value pairs, and check is UI
 * selection state that is never stored.
 */
package cn.i4.mobile.slimming.data.database

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import cn.i4.mobile.slimming.BR

@Entity(tableName = "recycle")
class RecycleTable : BaseObservable {
    /**
     * A value of 0 lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0 //ID
    var fileType: Int = 0 //文件类型
    /**
     * The column is named del_media to match the migration's ALTER TABLE.
     */
    @ColumnInfo(name = "del_media")
    var media: Int = 1 //媒体标识

    var fileSize: Long = 0L  //文件大小
    var delFrontName: String? = ""  //删除之前的名称
    var delRearName: String? = ""  //删除之后的名称
    var delDateTime: Long = 0L  //删除时间
    var delStatus: Int = 0  //恢复状态
    var lastModified: Long = 0L  //最后修改时间

    @Ignore
    @Bindable
    var check = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }


    /**
     * Stamps delDateTime with the current time for new records; when Room reads a row it calls
     * this constructor and then sets delDateTime, id and delStatus from their columns, so stored
     * values win.
     */
    constructor(fileType: Int, fileSize: Long, delFrontName: String, delRearName: String, lastModified: Long, media: Int) {
        this.fileType = fileType
        this.fileSize = fileSize
        this.delFrontName = delFrontName
        this.lastModified = lastModified
        this.delDateTime = System.currentTimeMillis()  //删除时间
        this.delRearName = delRearName
        this.media = media
    }

    @Ignore
    constructor(map: Map<String, Any>) {
        this.fileType = map["fileType"].toString().toInt()
        this.fileSize = map["fileSize"].toString().toLong()
        this.delFrontName = map["delFrontName"].toString()
        this.lastModified = map["lastModified"].toString().toLong()
        this.delDateTime = map["delDateTime"].toString().toLong()
        this.delRearName = map["delRearName"].toString()
        this.media = map["media"].toString().toInt()
    }

    override fun toString(): String {
        return "RecycleTable(id=$id, fileType=$fileType, fileSize=$fileSize, delFrontName=$delFrontName, delRearName=$delRearName, delDateTime=$delDateTime, delStatus=$delStatus, lastModified=$lastModified)"
    }
}
