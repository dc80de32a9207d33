/*
 * Room database, schema version 1, holding archive_notes and decompress_notes, with one DAO for
 * each table.
 */
package cn.i4.mobile.unzip.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * 压缩界面数据库管理
 */

@Database(entities = [ArchiveTable::class, DecompressTable::class], version = 1)
abstract class ArchiveDataBase : RoomDatabase() {

    abstract fun archiveDao(): ArchiveDao

    abstract fun decompressDao(): DecompressDao
}
