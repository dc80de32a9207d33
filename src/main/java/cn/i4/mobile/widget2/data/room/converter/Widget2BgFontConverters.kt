/*
 * Lets Room keep a list of Font in one text column by turning it into Gson JSON and back; the
 * TypeToken carries the element type so reading yields Font objects.
 */
package cn.i4.mobile.widget2.data.room.converter

import androidx.room.TypeConverter
import cn.i4.mobile.widget2.data.room.entity.Font
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class Widget2BgFontConverters {
  @TypeConverter fun fromString(value: String?): List<Font>? {
    val listType: Type = object : TypeToken<List<Font?>?>() {}.type
    return Gson().fromJson<List<Font>>(value, listType)
  }

  @TypeConverter fun fromArrayList(list: List<Font?>?): String {
    val gson = Gson()
    return gson.toJson(list)
  }
}
