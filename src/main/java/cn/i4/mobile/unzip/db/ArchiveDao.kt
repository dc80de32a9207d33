/*
 * Room DAO for archive_notes: inserts replace rows whose primary key already exists, and updates
 * and deletes match rows by primary key. getAllByTime returns every row, newest archiveSuccessTime
 * first.
 */
package cn.i4.mobile.unzip.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * 压缩包操作相关DAO
 */
@Dao
interface ArchiveDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(vararg archiveDao: ArchiveTable)

    @Update
    fun update(archiveTable: ArchiveTable)

    @Delete
    fun delete(archiveTable: ArchiveTable)

    @Delete
    fun delete(archiveTable: List<ArchiveTable>)

    @Query("SELECT * FROM archive_notes ORDER BY archiveSuccessTime DESC")
    fun getAllByTime(): List<ArchiveTable>
}
