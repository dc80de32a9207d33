/*
 * Declares the Room database for hardware test records and items. It hands out one shared
 * instance, built lazily on the application context.
 */
package cn.i4.mobile.hardware.data.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.i4.mobile.hardware.data.room.dao.HarOuiDao
import cn.i4.mobile.hardware.data.room.entity.HarTestItem
import cn.i4.mobile.hardware.data.room.entity.HarTestRecord
import com.blankj.utilcode.util.Utils

/**
 * The schema is at version 1, no migrations are registered, and the schema is not exported.
 */
@Database(
    entities = [HarTestRecord::class, HarTestItem::class],
    version = 1,
    exportSchema = false
)
abstract class HarDatabase : RoomDatabase() {
    abstract fun harOuiDao(): HarOuiDao

    companion object {
        @Volatile
        private var instance: HarDatabase? = null

        fun getInstance(): HarDatabase {
            // The volatile field lets the first check skip locking once the database is built. The
            // second check inside synchronized stops two racing threads from each building a
            // database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase().also { instance = it }
            }
        }

        private fun buildDatabase(): HarDatabase {

            return Room.databaseBuilder(
                Utils.getApp(),
                HarDatabase::class.java,
                "i4_hardware.db"
            ).addCallback(object : RoomDatabase.Callback() {
                // No tables are seeded here; the callback leaves newly created databases empty.
                override fun onCreate(db: SupportSQLiteDatabase) {
                }
            }).build()

        }
    }

}
