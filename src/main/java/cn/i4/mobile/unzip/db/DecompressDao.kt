/*
 * Room DAO for decompress_notes: replace-on-conflict inserts, updates and deletes by primary key,
 * and a newest-first listing.
 */
package cn.i4.mobile.unzip.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * 解压操作的方法
 */
@Dao
interface DecompressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(vararg archiveDao: DecompressTable)

    @Update
    fun update(decompressTable: DecompressTable)

    @Delete
    fun delete(decompressTable: DecompressTable)

    @Delete
    fun delete(decompressTable: List<DecompressTable>)

    @Query("SELECT * FROM decompress_notes ORDER BY archiveSuccessTime DESC")
    fun getAllByTime(): List<DecompressTable>

    /**
     * Deletes every row whose decompressDirectory matches the given string exactly and returns the
     * number removed, or 0 when none match.
     */
    @Query("DELETE FROM decompress_notes WHERE decompressDirectory = :decompressPath")
    fun deleteByDecompress(decompressPath: String): Int

}
