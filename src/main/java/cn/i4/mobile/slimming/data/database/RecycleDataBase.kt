/*
 * Opens the app's Room database file i4_recycle.db, which holds the recycle and recycle_audio
 * tables, and exposes a DAO for each. getInstance creates the database once per process with
 * double-checked locking. The only registered migration moves a version 1 file to version 2, so
 * that is the only upgrade path this builder can apply.
 */
package cn.i4.mobile.slimming.data.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import cn.i4.mobile.slimming.data.database.dao.RecycleAudioDao
import cn.i4.mobile.slimming.data.database.dao.RecycleDao

import com.blankj.utilcode.util.Utils

/**
 * 本地数据库
 */

@Database(
    entities = [RecycleTable::class, AudioTable::class],
    version = 2,
    exportSchema = true
)
abstract class RecycleDataBase : RoomDatabase() {
    abstract fun recycleDao(): RecycleDao
    abstract fun recycleAudioDao(): RecycleAudioDao

    companion object {
        @Volatile
        private var instance: RecycleDataBase? = null

        /**
         * The volatile read skips the lock once the database exists; the second check inside the
         * lock stops two threads that both saw null from building two databases.
         */
        fun getInstance(): RecycleDataBase = instance ?: synchronized(RecycleDataBase::class.java) {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    Utils.getApp().applicationContext,
                    RecycleDataBase::class.java,
                    "i4_recycle.db"
                ).addMigrations(migration1to2).build()
            }
            instance!!
        }


        //recycle表新增del_media列，并新建recycle_audio表
        private val migration1to2: Migration = object : Migration(1, 2) {
            // Room checks the migrated schema against the entities and throws if they differ, so
            // these statements must match RecycleTable and AudioTable exactly.
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT 1 gives existing rows media = 1, the same value as RecycleTable's field
                // default.
                database.execSQL(
                    "ALTER TABLE recycle  ADD COLUMN  del_media INTEGER NOT NULL DEFAULT 1"
                )
                // The column list matches AudioTable's stored fields; progress, firstLetter and
                // check are @Ignore fields and have no columns, and path is the primary key as in
                // the entity.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `recycle_audio` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`albumId` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`album` TEXT NOT NULL, " +
                            "`artist` TEXT NOT NULL, " +
                            "`path` TEXT NOT NULL, " +
                            "`displayName` TEXT NOT NULL, " +
                            "`year` TEXT NOT NULL, " +
                            "`duration` INTEGER NOT NULL, " +
                            "`size` INTEGER NOT NULL, " +
                            "`delRearName` TEXT NOT NULL, " +
                            "`delDateTime` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`path`))"
                )
            }
        }
    }
}
