/*
 * Room access to widget2_bg_font, where the code reads back only a single row.
 */
package cn.i4.mobile.widget2.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.i4.mobile.widget2.data.room.entity.Widget2BgFontEntity

@Dao
interface Widget2BgFontDao {
  @Insert
  fun insertAll(vararg widget2BgFontEntity: Widget2BgFontEntity?)

  @Delete fun delete(widget2BgFontEntity: Widget2BgFontEntity?)

  @Update fun update(widget2BgFontEntity: Widget2BgFontEntity?)

  @Query(value = "DELETE FROM widget2_bg_font") fun deleteAll()

  /**
   * Ids are generated on insert, so the highest id is the newest row; returns null when the table
   * is empty.
   */
  @Query("SELECT * FROM widget2_bg_font ORDER BY id DESC LIMIT 1")
  fun getWidget2BgFontEntity(): Widget2BgFontEntity?
}
