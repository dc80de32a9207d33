/*
 * Room database that holds the LocationStore and LocationStory tables at schema version 1. It is
 * exposed as one lazily built instance per process, and the two model classes take their DAOs from
 * it.
 */
package cn.i4.mobile.virtualapp.data.room.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import cn.i4.mobile.virtualapp.data.room.dao.CollectDao
import cn.i4.mobile.virtualapp.data.room.dao.HistoryDao
import cn.i4.mobile.virtualapp.data.room.entity.LocationStore
import cn.i4.mobile.virtualapp.data.room.entity.LocationStory

import com.blankj.utilcode.util.Utils

@Database(entities = [LocationStore::class, LocationStory::class], version = 1, exportSchema = false)
abstract class LocationDatabase : RoomDatabase() {

    abstract val collectDao: CollectDao

    abstract val historyDao: HistoryDao

    companion object {

        private const val DB_NAME = "LocationDatabase.db"

        @Volatile
        private var instance: LocationDatabase? = null

        /**
         * Synchronized on the companion, so concurrent first calls build only one database, and
         * later calls return the cached instance. The Context comes from Utils.getApp(), which is
         * the Application, so no Activity is held.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): LocationDatabase {
            if (instance == null) {
                instance = create(Utils.getApp())
            }
            return instance!!
        }

        private fun create(context: Context): LocationDatabase {
            // No migrations are registered, so raising the version above 1 requires one, or Room
            // fails to open an existing database file.
            return Room.databaseBuilder(
                context,
                LocationDatabase::class.java,
                DB_NAME
            ).build()
        }
    }
}
