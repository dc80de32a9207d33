/*
 * Declares document queries and writes keyed on a file path, type and operation, and builds new
 * DocumentShow rows from an output file. insertDocument fills a row from the path, the file on
 * disk and the caller's values. It then writes the row through the ComDatabase singleton's DAO.
 */
package cn.i4.mobile.commonsdk.app.data.room.dao

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow
import cn.i4.mobile.commonsdk.app.ext.path2Name
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils

interface DocumentShowDao {
    fun getDocumentShowByFilePath(filePath: String): DocumentShow?

    fun getAllByFileType(fileType: Int, typeBeforeFile: Int, fileOperationType: Int): List<DocumentShow>

    fun getDocumentShowByNoConversionCompleted(): DocumentShow?

    fun getCount(fileType: Int, typeBeforeFile: Int, fileOperationType: Int, transitionState: Int = 0): Int?

    fun insertAll(vararg documentShow: DocumentShow)

    fun delete(documentShow: DocumentShow)

    fun update(documentShow: DocumentShow)

    fun deleteAll()

    fun deleteByPath(filePath: String): Int

    fun insertDocument(
        outPath: String, fileType: Int, typeBeforeFile: Int, fileOperationType: Int,
        transitionState: Int = 0,serverTasksId:Int? =null,originalAddress:String? = null
    ) {  // 添加到本地数据库中
        val doc = DocumentShow()
        doc.filePath = outPath
        doc.fileName = outPath.path2Name()
        // Size is read from disk when the row is made, so the file at outPath should already be
        // written.
        doc.fileSize = FileUtils.getLength(outPath)
        doc.fileType = fileType
        doc.typeBeforeFile = typeBeforeFile
        doc.fileOperationType = fileOperationType
        doc.creationTime = TimeUtils.getNowMills()
        // Stores the string resource id, not the app name text.
        doc.documentSource = R.string.public_app_name
        doc.transitionState = transitionState
        doc.serverTasksId = serverTasksId
        doc.originalAddress = originalAddress
        // Goes through the shared database instance rather than this object.
        ComDatabase.getInstance().documentShowDao().insertAll(doc)
    }

}
