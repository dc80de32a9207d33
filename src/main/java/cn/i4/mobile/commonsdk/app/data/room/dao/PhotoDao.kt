package cn.i4.mobile.commonsdk.app.data.room.dao

import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import com.blankj.utilcode.util.FileUtils

interface PhotoDao {
    fun getAllByTime(): List<PhotoEntity>

    fun findByPhotoUrl(photoUrl: String): PhotoEntity?

    fun findByFileName(fileName: String): PhotoEntity?

    fun getCount(): Int?

    fun insertAll(vararg photoEntity: PhotoEntity)

    fun delete(photoEntity: PhotoEntity)

    fun update(photoEntity: PhotoEntity)

    fun deleteAll()

    /**
     * 是否有本地文件存在
     */
    fun getLocalFileExists(audioUrl: String, fileName: String) :String? {
        val byPhotoUrl = findByPhotoUrl(audioUrl)
        val path = byPhotoUrl?.photoPath
        // Falls back to the file name only when the URL row has no path. A stored path whose file
        // is gone returns null without trying the name.
        if (path != null && path.isNotEmpty()) {
            if (FileUtils.isFileExists(path)) return path
        } else {
            val byFileName = findByFileName(fileName)
            val pathByFileName=byFileName?.photoPath
            if (FileUtils.isFileExists(pathByFileName)) return pathByFileName
        }
        return null
    }

}
