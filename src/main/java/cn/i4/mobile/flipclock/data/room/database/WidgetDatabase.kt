/*
 * Holds the single Room database behind the flip clock table. It is built on the first getInstance
 * call from the application context and reused after that. Callers reach the table through
 * flipClockDao.
 */
package cn.i4.mobile.flipclock.data.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.i4.mobile.flipclock.data.room.Converters
import cn.i4.mobile.flipclock.data.room.dao.FlipClockDao
import cn.i4.mobile.flipclock.data.room.entity.FlipClockEntity
import com.blankj.utilcode.util.Utils

/**
 * These converters apply to the whole database, which is how the images list of strings is stored.
 */
@Database(entities = [FlipClockEntity::class], version = 3)
@TypeConverters(Converters::class)
abstract class WidgetDatabase : RoomDatabase() {
    abstract fun flipClockDao(): FlipClockDao


    companion object {
        @Volatile
        private var INSTANCE: WidgetDatabase? = null

        fun getInstance(): WidgetDatabase {
            // The first check skips the lock once the database exists. The second check inside the
            // lock stops two threads that both saw null from building two instances. @Volatile
            // makes the stored instance visible to other threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase().also { INSTANCE = it }
            }
        }

        private fun buildDatabase(): WidgetDatabase {
            // Using the application context keeps the database tied to the app rather than to any
            // screen.
            return Room.databaseBuilder(Utils.getApp(), WidgetDatabase::class.java, "i4_flip.db")
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                    }
                })
                .build()
        }
    }
}
