/*
 * Builds the lists of local files a user can pick from. It runs MediaStore queries for audio,
 * video, images, documents and archives, walks two app data folders recursively, and lists a
 * single level of a given folder. Every method collects into a fresh list and returns it, so calls
 * share no mutable state; the only shared values are the fixed folder paths and suffix tables.
 * MediaStore results come newest first by DATE_MODIFIED. A row is kept only when length() of the
 * file on disk is positive.
 */
package cn.i4.mobile.unzip.repo

import android.net.Uri
import android.provider.MediaStore

import cn.i4.mobile.commonsdk.app.ext.getColumnLong
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStore
import cn.i4.mobile.commonsdk.app.ext.recursionSearch
import cn.i4.mobile.commonsdk.app.ext.path2Folder
import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.ext.path2Name
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.DocumentUtils
import cn.i4.mobile.unzip.model.ChooseAudio
import cn.i4.mobile.unzip.model.ChooseDocument
import cn.i4.mobile.unzip.model.ChoosePhoto
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.model.ChooseVideo
import cn.i4.mobile.unzip.model.FileType
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.impl.DataRepositoryImpl
import cn.i4.mobile.unzip.util.getDocumentType
import cn.i4.mobile.unzip.util.getSuffixDocumentType

import java.io.File

import javax.inject.Inject

class DataSourceRepository @Inject constructor() : DataRepositoryImpl {
    /**
     * LIKE patterns matched against the DATA path, one per archive suffix in lower and in upper
     * case. getZipSelection emits one placeholder per entry, so adding a pattern here keeps the
     * selection and its arguments the same length.
     */
    private val zipSelectionArgs = arrayOf(
        "%.zip",
        "%.7z",
        "%.rar",
        "%.tar",
        "%.jar",
        "%.gz",
        "%.bz2",//--小写
        "%.ZIP",
        "%.7Z",
        "%.RAR",
        "%.TAR",
        "%.JAR",
        "%.GZ",
        "%.BZ2"//--大写
    )

    /**
     * Root of one app data folder; getTencentDoc walks it when isWechat is true and walks qqFile
     * otherwise.
     */
    private val wechatFile =
        CommonUtils.rootPath + "/Android/data/com.tencent.mm/"

    private val qqFile =
        CommonUtils.rootPath + "/Android/data/com.tencent.mobileqq/"

    /**
     * Dotted lowercase suffixes accepted by getTencentDoc. The lookup is an exact array membership
     * test, so the path2Mine value must equal one of these strings character for character.
     */
    private val tencentMimeType =
        arrayOf(".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf")

    companion object {
        // Dotted suffixes without LIKE wildcards, in the same order as the lowercase half of
        // zipSelectionArgs; placed on the companion so it can be read without an instance.
        val archiveArgs = arrayOf(
            ".zip",
            ".7z",
            ".rar",
            ".tar",
            ".jar",
            ".gz",
            ".bz2"
        )
    }

    /**
     * fileSize comes from the MediaStore SIZE column, while lastModified is read from the file on
     * disk rather than from the row.
     */
    override fun getSourceAudio(): MutableList<ChooseAudio> {
        val df = arrayListOf<ChooseAudio>()
        val collection: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        moveToNextMediaStore(
            collection,
            sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
        ) {
            val path = it.getColumnString(MediaStore.Audio.Media.DATA)

            val file = path.toFile()
            // File.length() returns 0 for a path that no longer exists, so this single check drops
            // both stale rows and empty files.
            if (file.length() > 0) {
                val fileName = path.path2Name()
                val fileLength = it.getColumnLong(MediaStore.Audio.Media.SIZE)
                val lastModified = File(path).lastModified()

                df.add(
                    ChooseAudio(
                        fileName = fileName,
                        fileSize = fileLength,
                        filePath = path,
                        lastModified = lastModified
                    )
                )
            }

        }
        return df
    }

    /**
     * Same flow as getSourceAudio, applied to the video collection.
     */
    override fun getSourceVideo(): MutableList<ChooseVideo> {
        val df = arrayListOf<ChooseVideo>()

        val collection: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        moveToNextMediaStore(
            collection,
            sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
        ) {
            val path = it.getColumnString(MediaStore.Video.Media.DATA)
            val file = path.toFile()
            if (file.length() > 0) {
                val fileName = path.path2Name()
                val fileLength = it.getColumnLong(MediaStore.Video.Media.SIZE)
                val fileLastModified = File(path).lastModified()
                df.add(
                    ChooseVideo(
                        fileName = fileName,
                        fileSize = fileLength,
                        filePath = path,
                        lastModified = fileLastModified
                    )
                )
            }
        }
        return df
    }

    /**
     * Same flow as getSourceVideo, plus teamName filled from path2Folder of the path, so photos
     * can be grouped by that value.
     */
    override fun getSourcePhoto(): MutableList<ChoosePhoto> {
        val df = arrayListOf<ChoosePhoto>()

        val collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        moveToNextMediaStore(
            collection,
            sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
        ) {
            val data = it.getColumnString(MediaStore.Images.Media.DATA)
            val file = data.toFile()
            // 虽然媒体库刷新了，但是源文件不一定存在，因此过滤掉小于0或者不存在的文件
            if (file.length() > 0) {
                val pictureName = data.path2Name()
                val pictureLength = it.getColumnLong(MediaStore.Images.Media.SIZE)
                val pictureLastModified = File(data).lastModified()
                val folderName = data.path2Folder()

                df.add(
                    ChoosePhoto(
                        fileName = pictureName,
                        fileSize = pictureLength,
                        filePath = data,
                        lastModified = pictureLastModified,
                        teamName = folderName
                    )
                )
            }
        }
        return df
    }

    /**
     * Queries the whole external Files collection for rows whose MIME_TYPE equals one of nine
     * values. DocumentUtils.selectionArgs3 must therefore hold exactly nine strings, one per
     * placeholder, or the query's argument binding will not line up.
     */
    override fun getSourceDocument(): MutableList<ChooseDocument> {
        val df = arrayListOf<ChooseDocument>()
        val collection = MediaStore.Files.getContentUri("external")
        val args = DocumentUtils.selectionArgs3
        moveToNextMediaStore(
            collection,
            DocumentUtils.getProjection(),
            MediaStore.Files.FileColumns.MIME_TYPE + " = ?  or " +
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ?  or " +
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ?  or " +
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ?  or " +
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ?  or " +
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ?  or " +
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ?  or " +
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ?  or " +
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ? "
            , args
            , MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
        ) {
            val willAddFile = it.getColumnString(MediaStore.Files.FileColumns.DATA)
            // getColumnIndexOrThrow throws if the DocumentUtils projection lacks MIME_TYPE, so
            // that projection must include it.
            val mimeType =
                it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
            val file = willAddFile.toFile()

            if (file.length() > 0) {
                val fileName = willAddFile.path2Name()
                val fileLength = it.getColumnLong(MediaStore.Files.FileColumns.SIZE)
                val fileLastModified = File(willAddFile).lastModified()
                // 用于分组
                val fileFolderName = mimeType.getDocumentType()

                df.add(
                    ChooseDocument(
                        fileName = fileName,
                        fileSize = fileLength,
                        filePath = willAddFile,
                        lastModified = fileLastModified,
                        teamName = fileFolderName
                    )
                )
            }
        }
        return df
    }

    // One "like ?" per entry of zipSelectionArgs
    private fun getZipSelection(): String {
        var zipSelection = MediaStore.Files.FileColumns.DATA + " like ?"
        // The first clause is already written above, so the loop adds size − 1 more. With 14
        // patterns, index runs 0..12, giving 13 extra " or … like ?" clauses and 14 placeholders
        // in total, matching zipSelectionArgs.
        for (index in 0..zipSelectionArgs.size - 2) {
            zipSelection += " or " + MediaStore.Files.FileColumns.DATA + " like ?"
        }
        return zipSelection
    }

    /**
     * Finds archives anywhere in external storage by path suffix rather than by MIME type, and
     * wraps each one as a FileUniversal with fileType FILE.
     */
    override fun getSourceZipPackage(): MutableList<FileUniversal> {
        val df = arrayListOf<FileUniversal>()
        val collection = MediaStore.Files.getContentUri("external")
        moveToNextMediaStore(
            collection,
            DocumentUtils.getProjection(),
            selection = getZipSelection(),
            selectionArgs = zipSelectionArgs,
            sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
        ) {
            val willAddFile = it.getColumnString(MediaStore.Files.FileColumns.DATA)
            val file = willAddFile.toFile()
            if (file.length() > 0) {
                val fileName = willAddFile.path2Name()
                val fileLength = it.getColumnLong(MediaStore.Files.FileColumns.SIZE)
                val lastModified = File(willAddFile).lastModified()

                df.add(
                    FileUniversal(
                        fileName = fileName,
                        fileSize = fileLength,
                        filePath = willAddFile,
                        lastModified = lastModified,
                        fileType = FileType.FILE
                    )
                )
            }
        }

        return df
    }

    override fun getTencentDoc(isWechat: Boolean): MutableList<ChooseDocument> {
        val temp = arrayListOf<ChooseDocument>()
        // Only the chosen root is searched; entries from recursionSearch below it reach the lambda
        // as File objects.
        val file = if (isWechat) wechatFile else qqFile
        file.recursionSearch {
            val mine = it.path.path2Mine()
            // Keeps non-empty entries whose path2Mine value is in tencentMimeType. teamName then
            // comes from getSuffixDocumentType of that same value.
            if (it.length() > 0 && mine in tencentMimeType) {
                temp.add(
                    ChooseDocument(
                        fileName = it.path.path2Name(),
                        fileSize = it.length(),
                        filePath = it.path,
                        lastModified = it.lastModified(),
                        teamName = mine.getSuffixDocumentType()
                    )
                )
            }
        }
        return temp
    }

    /**
     * Lists one folder level without recursing. If filePath is not a readable directory, listFiles
     * returns null and the method returns an empty list.
     */
    override fun getSpecifyStorageFile(
        filePath: String,
        onlyDirectory: Boolean,
        specifySuffix: Array<String>,
    ): MutableList<ChooseStorage> {
        val temp = arrayListOf<ChooseStorage>()
        filePath.toFile().listFiles()?.forEach {
            if (!it.isHidden) {
                // The positive-length test also applies to directories, whose File.length() value
                // Java leaves unspecified and the platform decides.
                if (it.length() > 0) {
                    // Directories always pass here; plain files pass only when onlyDirectory is
                    // false.
                    if (it.isDirectory || (!onlyDirectory && it.isFile)) {
                        // Suffix filtering applies only to files, and only when specifySuffix is
                        // non-empty. An empty array accepts every file, and directories always
                        // take the else branch.
                        if (!it.isDirectory && specifySuffix.isNotEmpty()) {
                            // The path2Mine value is lowercased before the lookup, so
                            // specifySuffix entries must be lowercase. A file whose suffix is in
                            // upper case still matches a lowercase entry, but an upper-case entry
                            // never matches anything.
                            val mine = it.path.path2Mine().lowercase()
                            if (mine in specifySuffix) {
                                temp.add(
                                    ChooseStorage(
                                        fileName = it.path.path2Name(),
                                        fileSize = it.length(),
                                        filePath = it.path,
                                        lastModified = it.lastModified(),
                                        isDirectory = it.isDirectory
                                    )
                                )
                            }
                        } else {
                            temp.add(
                                ChooseStorage(
                                    fileName = it.path.path2Name(),
                                    fileSize = it.length(),
                                    filePath = it.path,
                                    lastModified = it.lastModified(),
                                    isDirectory = it.isDirectory
                                )
                            )
                        }
                    }
                }
            }
        }
        return temp
    }
}
