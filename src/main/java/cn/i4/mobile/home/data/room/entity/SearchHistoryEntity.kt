/*
 * Maps one search history row: the term itself is the primary key, so there is one row per
 * distinct name, and last_time orders rows in the DAO queries. The name setter notifies data
 * binding after each change.
 */
package cn.i4.mobile.home.data.room.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import cn.i4.mobile.home.BR

@Entity(tableName = "search_history_v1")
class SearchHistoryEntity : BaseObservable() {

    @PrimaryKey
    var name: String = ""
        @Bindable get
        set(name) {
            field = name
            notifyPropertyChanged(BR.name)
        }

    @ColumnInfo(name = "last_time")
    var lastTime: Long? = null
}
