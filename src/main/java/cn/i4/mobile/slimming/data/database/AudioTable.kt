/*
 * Describes one deleted audio file as a row of the recycle_audio Room table and as a data-binding
 * source. Each @Bindable setter stores the value and then raises its BR id, so bound views refresh
 * when a field changes. path is the primary key, so there is one row per file path. Fields marked
 * @Ignore hold only UI state and are never stored. Serializable lets a row be passed in an Intent
 * or Bundle.
 */
package cn.i4.mobile.slimming.data.database

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import cn.i4.mobile.commonsdk.BR

import java.io.Serializable

/**
 * 音频实体类
 */
@Entity(tableName = "recycle_audio")
class AudioTable : BaseObservable(), Serializable {
    @Bindable
    var id = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.id)
        }
    @Bindable
    var albumId = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.albumId)
        }
    @Bindable
    var name = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }
    @Bindable
    var album = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.album)
        }
    @Bindable
    var artist = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.artist)
        }
    /**
     * Two rows with the same path collide, and the DAO's conflict strategy decides which one is
     * kept.
     */
    @PrimaryKey
    @Bindable
    var path = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.path)
        }
    @Bindable
    var displayName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.displayName)
        }
    @Bindable
    var year = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.year)
        }
    @Bindable
    var duration = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.duration)
        }
    @Bindable
    var size: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.size)
        }
    /**
     * Not a column, so it falls back to 0 whenever a row is read from the database.
     */
    @Ignore
    @Bindable
    var progress = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }
    /**
     * Not stored and not bindable, so setting it does not refresh bound views.
     */
    @Ignore
    var firstLetter = ""
    @Ignore
    @Bindable
    var check = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.check)
        }

    /**
     * Stored columns that raise no change notification; the migration creates both as NOT NULL,
     * which the non-null defaults satisfy.
     */
    var delDateTime: Long = 0L  //删除时间
    var delRearName: String = ""  //删除后完整名称
}
