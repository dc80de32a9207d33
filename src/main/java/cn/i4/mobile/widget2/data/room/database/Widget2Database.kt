/*
 * Defines the single Room database file that holds the three widget2 tables. It wires in the three
 * JSON converters so list and Img fields can be stored as text. The companion object builds it
 * lazily and hands the same instance to every caller, who then reaches the tables through the two
 * DAO getters.
 */
package cn.i4.mobile.widget2.data.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.i4.mobile.widget2.data.room.converter.Widget2BgFontConverters
import cn.i4.mobile.widget2.data.room.converter.Widget2BgImageConverters
import cn.i4.mobile.widget2.data.room.converter.Widget2ImageConverters
import cn.i4.mobile.widget2.data.room.dao.Widget2BgFontDao
import cn.i4.mobile.widget2.data.room.dao.Widget2DataDao
import cn.i4.mobile.widget2.data.room.entity.DesktopWidgetDataEntity
import cn.i4.mobile.widget2.data.room.entity.Widget2BgFontEntity
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity
import com.blankj.utilcode.util.Utils

/**
 * The version must go up whenever an entity's columns change; with no migrations registered, Room
 * throws when an installed database is older.
 */
@Database(
 entities =  [Widget2DataEntity::class, DesktopWidgetDataEntity::class, Widget2BgFontEntity::class],
 version = 5)
/**
 * These converters apply to every entity and DAO in this database, which is how Font lists and Img
 * fields fit into columns.
 */
@TypeConverters(Widget2ImageConverters::class, Widget2BgFontConverters::class,
    Widget2BgImageConverters::class,)
abstract class Widget2Database: RoomDatabase() {
  abstract fun widget2DataDao(): Widget2DataDao
  abstract fun widget2BgFontDao(): Widget2BgFontDao

  companion object {
    @Volatile private var instance: Widget2Database? = null

    /**
     * Double-checked locking: the volatile read skips the lock once built, and the second check
     * inside synchronized stops two threads from each building a database.
     */
    fun getInstance(): Widget2Database {
      return instance
        ?: synchronized(this) { instance ?: buildDatabase().also { instance = it } }
    }

    private fun buildDatabase(): Widget2Database {
      // Utils.getApp() supplies the application context, so the database lives for the whole app.
      return Room.databaseBuilder(Utils.getApp(), Widget2Database::class.java, "i4_widget2.db")
          .addCallback(
              object : Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                }
              })
          .build()
    }
  }
}
