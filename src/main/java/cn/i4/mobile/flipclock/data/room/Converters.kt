/*
 * Room type converters that store a list of strings as one JSON text column through Gson and turn
 * it back into a list when read.
 */
package cn.i4.mobile.flipclock.data.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    @TypeConverter
    fun fromString(value: String?): List<String>? {
        val listType = object : TypeToken<MutableList<String?>?>() {}.type
        // A null column value gives back null.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: List<String?>?): String {
        return Gson().toJson(list)
    }
}
