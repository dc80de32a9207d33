/*
 * Room access to hardware test records and their items. Inserts skip rows that conflict, and the
 * relation queries return each record together with its items.
 */
package cn.i4.mobile.hardware.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import cn.i4.mobile.hardware.data.room.entity.HarTestItem
import cn.i4.mobile.hardware.data.room.entity.HarTestRecord
import cn.i4.mobile.hardware.data.room.entity.HarTestRecordWithHarTestItem

@Dao
interface HarOuiDao {

    /**
     * Returns the new row id, or -1 when the IGNORE strategy skips a conflicting record.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertHarTestRecord(harTestRecord: HarTestRecord): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertHarTestItem(harTestItem: List<HarTestItem>)

    /**
     * The transaction keeps each record and its related items read from one consistent state.
     */
    @Transaction
    @Query("SELECT * FROM HarTestRecord")
    fun getHarTestRecordWithHarTestItem(): List<HarTestRecordWithHarTestItem>

    @Transaction
    @Query("SELECT * FROM HarTestRecord WHERE harTestRecordId=:harTestRecordId")
    fun getHarTestRecordWithHarTestItemByID(harTestRecordId: Int): HarTestRecordWithHarTestItem?

    @Query("SELECT * FROM HarTestRecord ORDER BY detectionTime DESC")
    fun getHarTestRecord(): List<HarTestRecord>

    /**
     * Clearing records leaves the HarTestItem table untouched, and deleteAllHarTestItem clears
     * that table separately.
     */
    @Query("DELETE FROM HarTestRecord")
    fun deleteAllHarTestRecord()

    @Query("DELETE FROM HarTestItem")
    fun deleteAllHarTestItem()

}
