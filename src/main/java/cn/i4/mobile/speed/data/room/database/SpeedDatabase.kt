/*
 * Room database for SpeedOuiEntity, opened lazily as one shared instance from the app context and
 * seeded from a bundled asset on first open.
 */
package cn.i4.mobile.speed.data.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import cn.i4.mobile.speed.data.room.dao.SpeedOuiDao
import cn.i4.mobile.speed.data.room.entity.SpeedOuiEntity

import com.blankj.utilcode.util.Utils

@Database(
    entities = [SpeedOuiEntity::class],
    version = 2,
    exportSchema = false
)
abstract class SpeedDatabase : RoomDatabase() {

    abstract fun speedOuiDao(): SpeedOuiDao

    companion object {

        /**
         * Volatile lets a thread see an instance published by another thread without taking the
         * lock.
         */
        @Volatile
        private var INSTANCE: SpeedDatabase? = null

        fun getInstance(): SpeedDatabase {
            // The lock-free first check is the fast path; the second check inside synchronized
            // keeps two racing threads from both building.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase().also { INSTANCE = it }
            }
        }

        private fun buildDatabase(): SpeedDatabase {
            // When my_oui.db does not yet exist, createFromAsset copies database/my_oui.db from
            // assets in its place.
            return Room.databaseBuilder(
                Utils.getApp(),
                SpeedDatabase::class.java,
                "my_oui.db"
            ).createFromAsset("database/my_oui.db").addCallback(object : RoomDatabase.Callback() {
                // Empty, so creation adds nothing beyond the asset copy.
                override fun onCreate(db: SupportSQLiteDatabase) {
                }
            }).build()
        }
    }

}
