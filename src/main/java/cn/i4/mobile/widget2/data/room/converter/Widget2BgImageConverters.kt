/*
 * Lets Room keep a list of strings in one text column as Gson JSON; a null list is written as the
 * text null and reads back as null.
 */
package cn.i4.mobile.widget2.data.room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class Widget2BgImageConverters {
  @TypeConverter fun fromString(value: String?): List<String>? {
    val listType: Type = object : TypeToken<List<String?>?>() {}.type
    return Gson().fromJson<List<String>>(value, listType)
  }

  @TypeConverter fun fromArrayList(list: List<String?>?): String {
    val gson = Gson()
    return gson.toJson(list)
  }
}
