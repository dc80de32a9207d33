/*
 * Provides one shared Room database over the file i4_home.db, holding only the search history
 * table at schema version 1. Callers reach it through getInstance, which builds it lazily from the
 * application context and then returns the same object to every thread.
 */
package cn.i4.mobile.home.data.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import cn.i4.mobile.home.data.room.dao.SearchHistoryDao
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity

import com.blankj.utilcode.util.Utils

@Database(entities = [SearchHistoryEntity::class], version = 1)
abstract class HomeDatabase : RoomDatabase() {

    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        @Volatile
        private var instance: HomeDatabase? = null

        fun getInstance(): HomeDatabase {
            return instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a database.
                instance ?: buildDatabase().also { instance = it }
            }
        }

        private fun buildDatabase(): HomeDatabase {
            return Room.databaseBuilder(Utils.getApp(), HomeDatabase::class.java, "i4_home.db")
                .addCallback(object : Callback() {
                    // Left empty, so a newly created database starts with no history rows.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                    }
                })
                .build()
        }
    }
}
