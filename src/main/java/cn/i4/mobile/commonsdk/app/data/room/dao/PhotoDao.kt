/*
 * Room data-access interface for the Photo table, plus a helper that finds an already saved photo
 * file by URL or file name. Rows are listed with the newest lastTime first, and inserts and
 * updates replace on conflict.
 */
package cn.i4.mobile.commonsdk.app.data.room.dao

import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.blankj.utilcode.util.FileUtils

@Dao
interface PhotoDao {
    @Query("SELECT * FROM Photo ORDER BY lastTime DESC")
    fun getAllByTime(): List<PhotoEntity>

    @Query("SELECT * FROM Photo WHERE photoUrl = :photoUrl")
    fun findByPhotoUrl(photoUrl: String): PhotoEntity?

    @Query("SELECT * FROM Photo WHERE fileName = :fileName")
    fun findByFileName(fileName: String): PhotoEntity?

    @Query("SELECT COUNT(*) FROM Photo")
    fun getCount(): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg photoEntity: PhotoEntity)

    @Delete
    fun delete(photoEntity: PhotoEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(photoEntity: PhotoEntity)

    @Query("DELETE FROM Photo")
    fun deleteAll()

    /**
     * 是否有本地文件存在
     */
    fun getLocalFileExists(photoUrl: String, fileName: String) :String? {
        val byPhotoUrl = findByPhotoUrl(photoUrl)
        val path = byPhotoUrl?.photoPath
        // A non-empty stored path decides the result alone: if that file is gone, null is returned
        // without trying the file name.
        if (path != null && path.isNotEmpty()) {
            if (FileUtils.isFileExists(path)) return path
        } else {
            // Reached when no row matches the URL or its path is null or empty. For example, an
            // unknown URL with a saved file name returns that row's path if the file exists.
            val byFileName = findByFileName(fileName)
            val pathByFileName=byFileName?.photoPath
            if (FileUtils.isFileExists(pathByFileName)) return pathByFileName
        }
        return null
    }

}
