/*
 * Room DAO over table wg_oui: read all rows, look up one by MAC pattern, bulk insert, or clear.
 */
package cn.i4.mobile.speed.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cn.i4.mobile.speed.data.room.entity.SpeedOuiEntity

/**
 * LIKE lets the mac argument carry % or _ wildcards; no match returns null. insertAll replaces
 * rows whose keys conflict.
 */
@Dao
interface SpeedOuiDao {

    /**
     * 获取所有设备厂商库中的数据
     */
    @Query("SELECT * FROM wg_oui")
    fun getAll(): List<SpeedOuiEntity>?

    /**
     * 根据设备MAC查询厂商数据
     */
    @Query("SELECT * FROM wg_oui where mac LIKE :mac")
    fun getFactoryByMAC(mac: String?): SpeedOuiEntity?

    /**
     * 将设备厂商数据进行批量插入到数据库
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(deviceFactoryEntity: List<SpeedOuiEntity>)

    /**
     * Removes every row.
     */
    @Query("DELETE FROM wg_oui")
    fun deleteAll()
}
