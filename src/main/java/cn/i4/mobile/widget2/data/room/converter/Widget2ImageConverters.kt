/*
 * Stores one Img in a single text column as Gson JSON, including all six of its lists; the token
 * here describes a single object, not a list.
 */
package cn.i4.mobile.widget2.data.room.converter

import androidx.room.TypeConverter
import cn.i4.mobile.widget2.data.room.entity.Img
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class Widget2ImageConverters {
  @TypeConverter fun fromString(value: String?): Img? {
    val listType: Type = object : TypeToken<Img?>() {}.type
    return Gson().fromJson<Img>(value, listType)
  }

  @TypeConverter fun fromArrayList(list: Img?): String {
    val gson = Gson()
    return gson.toJson(list)
  }
}
