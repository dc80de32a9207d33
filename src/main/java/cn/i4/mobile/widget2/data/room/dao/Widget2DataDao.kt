/*
 * Room access to two tables: widget2_data and desktop_widget_data. Callers insert, update and
 * delete rows of either table, and look them up by size, homeId, appWidgetId or recordCreatorId.
 * Desktop rows point back to a creator through recordCreatorId. All methods are blocking, so
 * callers must stay off the main thread, which Room checks by default.
 */
package cn.i4.mobile.widget2.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import cn.i4.mobile.widget2.data.room.entity.DesktopWidgetDataEntity
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntityWithDesktopWidgetDataEntityList

@Dao
interface Widget2DataDao {
  @Insert
  fun insertWidgetDataEntity(vararg widgetDataEntity: Widget2DataEntity?)

  @Delete fun deleteWidgetDataEntity(vararg widgetDataEntity: Widget2DataEntity?)

  @Update fun updateWidgetDataEntity(vararg widgetDataEntity: Widget2DataEntity?)

  @Query(value = "DELETE FROM widget2_data") fun deleteAll()

  @Query("SELECT * FROM widget2_data") fun getAllWidget2DataEntity(): MutableList<Widget2DataEntity>

  /**
   * Equality match only: returns an empty list, not null, when no row has this size.
   */
  @Query("SELECT * FROM widget2_data WHERE widget2Size= :widget2Size")
  fun findByWidget2Size(widget2Size: Int): MutableList<Widget2DataEntity>

  @Transaction
  @Query(value = "SELECT * FROM widget2_data")
  fun getWidget2DataEntityWithDesktopWidgetDataEntity():
      MutableList<Widget2DataEntityWithDesktopWidgetDataEntityList>

  /**
   * Returns null when nothing matches; if several rows share the homeId, only one is returned.
   */
  @Query(value = "SELECT * FROM widget2_data WHERE homeId = :homeId")
  fun findWidgetDataEntityByHomeId(homeId: Long): Widget2DataEntity?

  @Insert
  fun insertDesktopWidgetDataEntity(vararg desktopWidgetDataEntity: DesktopWidgetDataEntity?)

  @Delete
  fun deleteDesktopWidgetDataEntity(vararg desktopWidgetDataEntity: DesktopWidgetDataEntity?)

  @Update
  fun updateDesktopWidgetDataEntity(desktopWidgetDataEntity: DesktopWidgetDataEntity?)

  /**
   * Reads every desktop row with no ordering, so callers must not rely on the order.
   */
  @Query(value = "SELECT * FROM desktop_widget_data")
  fun getAllDesktopWidgetDataEntity(): MutableList<DesktopWidgetDataEntity?>?

  @Query("DELETE FROM desktop_widget_data WHERE appWidgetId = :appWidgetId")
  fun deleteDesktopWidgetDataEntityByAppWidgetId(appWidgetId: Int)

  /**
   * Looks up the row for one widget id and returns null if none; the delete above removes all rows
   * with that id.
   */
  @Query("SELECT * FROM desktop_widget_data WHERE appWidgetId = :appWidgetId")
  fun findDesktopWidgetDataEntityByAppWidgetId(appWidgetId: Int): DesktopWidgetDataEntity?

  @Query("SELECT * FROM desktop_widget_data WHERE recordCreatorId = :recordCreatorId")
  fun findDesktopWidgetDataEntityByRecordCreatorId(recordCreatorId: Long):
      MutableList<DesktopWidgetDataEntity?>?
}
