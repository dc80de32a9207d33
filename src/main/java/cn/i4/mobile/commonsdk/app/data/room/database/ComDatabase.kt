/*
 * Builds one process-wide Room database file holding photo, audio and document rows, and upgrades
 * older files in place. getInstance creates the database lazily on first call through
 * buildDatabase, which registers both migrations; callers then get their DAOs from that single
 * instance. The version in @Database and the migration chain must move together: a version 1 file
 * runs 1→2 and then 2→3 when opened.
 */
package cn.i4.mobile.commonsdk.app.data.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import cn.i4.mobile.commonsdk.app.data.room.dao.AudioDao
import cn.i4.mobile.commonsdk.app.data.room.dao.DocumentShowDao
import cn.i4.mobile.commonsdk.app.data.room.dao.PhotoDao
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity

import com.blankj.utilcode.util.Utils

@Database(entities = [PhotoEntity::class, AudioEntity::class, DocumentShow::class], version = 3, exportSchema = false)
abstract class ComDatabase : RoomDatabase() {
    abstract fun photoDao(): PhotoDao
    abstract fun audioDao(): AudioDao

    /**
     * 文档
     */
    abstract fun documentShowDao(): DocumentShowDao

    companion object {
        @Volatile
        private var instance: ComDatabase? = null

        fun getInstance(): ComDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase().also { instance = it }
            }

        /**
         * No fallback is set on the builder, so opening a file whose version has no migration path
         * to 3 throws rather than wiping data.
         */
        private fun buildDatabase(): ComDatabase {

            return Room.databaseBuilder(
                Utils.getApp(),
                ComDatabase::class.java,
                "i4_common.db"
            )
                    //创建时
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                    }
                })
                .addMigrations(migration1to2, migration2to3)
                .build()
        }

        //数据库升级版本1到2   创建文档表信息
        private val migration1to2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Together with the 2→3 columns, these names, types and nullability must match the
                // DocumentShow entity, because Room checks the final table against it after
                // migrating.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DocumentShow` (`fileName` TEXT, `filePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileType` INTEGER, `typeBeforeFile` INTEGER, `fileOperationType` INTEGER, `creationTime` INTEGER, PRIMARY KEY(`filePath`))")
            }
        }

        //数据库升级版本2到3   添加字段
        private val migration2to3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL needs DEFAULT 0 so rows that already exist get a value; this matches
                // the non-null transitionState Int.
                database.execSQL("ALTER TABLE DocumentShow ADD COLUMN  transitionState INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE DocumentShow ADD COLUMN  serverTasksId INTEGER")
                database.execSQL("ALTER TABLE DocumentShow ADD COLUMN  serverDownloadUrl TEXT")
                database.execSQL("ALTER TABLE DocumentShow ADD COLUMN  originalAddress TEXT")
                database.execSQL("ALTER TABLE DocumentShow ADD COLUMN  downloadTaskId INTEGER")
            }
        }

    }
}
