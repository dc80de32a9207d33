/*
 * Groups stateless file helpers that sum byte sizes by walking directory trees, look up or
 * register audio files in the MediaStore, read text files, map file suffixes to numeric type codes
 * and drawable resources, and append raw bytes to debug log files. The suffix-based methods all
 * branch on the lowercased result of path2Mine, so they agree on which suffixes are recognised.
 * pathType2Drawable adds a directory check in front of path2Drawable. Nothing is cached between
 * calls.
 */
package cn.i4.mobile.commonsdk.app.utils.file

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.Logger

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

object FileHelper {
    /**
     * Sums byte lengths recursively; unlike getDirLength it also accepts a plain file, returning
     * that file's own length, and returns 0 for null. A directory holding a 10-byte file and a
     * subfolder with a 5-byte file yields 15.
     */
    fun getAllFileLength(file: File?): Long {
        if (file == null) {
            return 0L
        }
        var result = 0L
        if (file.isDirectory) {
            // listFiles returns null when the directory cannot be listed, and such a directory
            // then contributes 0 rather than failing.
            val children = file.listFiles()
            if (children != null) {
                for (f in children) {
                    result += getAllFileLength(f)
                }
            }
        } else {
            result += file.length()
        }
        return result
    }


    /**
     * Resolves a content Uri for an audio file by matching its absolute path against the DATA
     * column of external audio media. If no row matches but the file exists on disk, a new row is
     * inserted and its Uri returned; otherwise the result is null.
     */
    fun getAudioContentUri(context: Context, audioFilePath: String): Uri? {
        var uri: Uri? = null
        val file = File(audioFilePath)
        val filePath = file.absolutePath
        val cursor = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Audio.Media._ID), MediaStore.Audio.Media.DATA + "=? ",
                arrayOf(filePath), null)
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            // The row id is appended to the external audio base Uri to form the item Uri.
            uri = Uri.withAppendedPath(baseUri, "" + id)
        } else {
            if (file.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Audio.Media.DATA, filePath)
                uri = context.contentResolver.insert(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
            }
        }
        // Closed after both branches, so the cursor is released whether or not a row was found.
        cursor?.close()
        return uri
    }

    /**
     * Returns 0 for anything that is not a directory, so a plain file passed in directly is not
     * measured; getAllFileLength covers that case.
     */
    fun getDirLength(dir: File): Long {
        if (!FileUtils.isDir(dir)) {
            return 0
        }
        var size: Long = 0
        val files = dir.listFiles()
        if (files != null) {
            if (files.isNotEmpty()) {
                for (file in files) {
                    size += if (file.isDirectory) {
                        getDirLength(file)
                    } else {
                        file.length()
                    }
                }
            }
        }
        return size
    }

    /**
     * 读取文件内容，默认utf-8
     *
     * @param strFilePath
     * @return String
     */
    fun readFileContent(strFilePath: String): String {
        // Delegates decoding to FileIOUtils with a fixed UTF-8 charset.
        return FileIOUtils.readFile2String(strFilePath, "utf-8")
    }

    /**
     * 读取文件内容
     *
     * @param strFilePath
     * @return String 文件内容
     */
    fun readFileContent(strFilePath: String, charsetName: String): String {
        // Reads line by line with the given charset, and lines are appended without separators, so
        // the returned text contains no line breaks. A directory, a missing file or a read error
        // yields whatever was read so far, possibly an empty string, instead of throwing.
        val content = StringBuilder()
        val file = File(strFilePath)
        if (file.isDirectory) {
            return content.toString()
        } else {
            try {
                // use closes the input stream, and with it the reader chain, even when reading
                // throws.
                FileInputStream(file).use { instream ->
                val inputreader = InputStreamReader(instream, charsetName)
                val buffreader = BufferedReader(inputreader)
                var line: String? = null
                while (buffreader.readLine().also { line = it } != null) {
                    content.append(line)
                }
                }
            } catch (e: FileNotFoundException) {
                Logger.d("The File doesn't not exist.")
            } catch (e: IOException) {
                Logger.d("read fail >>>" + e.message)
            }
        }
        return content.toString()
    }

    /**
     * 根据文件后缀返回文件类型，其他返回-1
     *
     * @param filePath 文件路径
     * @return int
     */
    fun getFileType(filePath: String): Int {
        // Codes run 0 to 6 for Word, Excel, PPT, PDF, TXT, APK and images. Case is ignored, so
        // "A.PDF" gives 3, and any other suffix falls through to -1.
        when (filePath.path2Mine().lowercase(Locale.getDefault())) {
            ".doc", ".docx" ->                 //Word
                return 0
            ".xls", ".xlsx" ->                 //Excel
                return 1
            ".ppt", ".pptx" ->                 //PPT
                return 2
            ".pdf" ->                 //PDF
                return 3
            ".txt" ->                 //TXT
                return 4
            ".apk" ->                 //APK
                return 5
            ".jpeg", ".jpg", ".png" ->                 //photo
                return 6
            else -> {}
        }
        return -1
    }

    /**
     * 判断文件是否是图片
     *
     * @param filePath 文件路径
     * @return boolean
     */
    fun isPhotoMime(filePath: String): Boolean {
        when (filePath.path2Mine().lowercase(Locale.getDefault())) {
            ".jpeg", ".jpg", ".png" ->                 //photo
                return true
            else -> {}
        }
        return false
    }

    /**
     * 通过文件后缀，获取文件图标样式
     *
     * @param path
     * @return int
     */
    fun path2Drawable(path: String?): Int {
        // A null path makes the when subject null, which lands in the else branch and returns the
        // generic file icon. This mapping also covers .html, which getFileType does not, but it
        // has no APK entry.
        return when (path?.path2Mine()?.lowercase()) {
            ".doc", ".docx" ->                 //Word
                R.drawable.slimming_svg_file_word

            ".xls", ".xlsx"                 //Excel
            ->
                R.drawable.slimming_svg_file_excel

            ".ppt", ".pptx" ->                 //PPT
                R.drawable.slimming_svg_file_ppt

            ".pdf" ->                 //PDF
                R.drawable.slimming_svg_file_pdf

            ".txt" ->                 //TXT
                R.drawable.slimming_svg_file_txt

            ".jpeg", ".jpg", ".png" ->                 //photo
                R.drawable.slimming_svg_file_img
            ".html" ->
                R.drawable.public_svg_file_html
            else -> {
                return R.drawable.slimming_svg_file_not
            }
        }
    }

    /**
     * 通过文件夹类型，获取文件夹图标样式
     *
     * @param path 文件路径
     * @return int
     */
    fun pathType2Drawable(path: String) =
            if (path.toFile().isDirectory) {
                // Directories are checked first because path2Drawable only looks at the suffix and
                // would otherwise give a folder named like "x.pdf" a PDF icon.
                R.drawable.public_svg_folder
            } else {
                path2Drawable(path)
            }

    /**
     * 将文本二进制写入文件中做log,不用加\r\n
     *
     * @param data 二进制文本
     */
    fun writeByteArray(data: ByteArray?, fileName: String) {
        // Logs go to a debug_log folder under the base directory, which is created if absent.
        val filePath = CommonUtils.getBaseDir() + "debug_log" + File.separator
        FileUtils.createOrExistsDir(filePath)
        try {
            val tmp_file = File(filePath, fileName)
            if (!tmp_file.exists()) {
                tmp_file.createNewFile()
            }
            // Opened in append mode, so repeated calls with the same fileName accumulate bytes.
            // Any exception is printed and swallowed, so callers get no failure signal.
            val fos = FileOutputStream(tmp_file, true)
            fos.use { it.write(data) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * type转换文件后缀
     *
     * @param fileType (0,1,2,3对应word,excel,ppt,pdf)
     * @return String
     */
    fun getFileSuffix(fileType: Int): String {
        // Inverse of the first four getFileType codes, but always to the newer format:
        // getFileType("a.doc") is 0 and getFileSuffix(0) is ".docx". Unknown codes give an empty
        // string.
        return when (fileType) {
            0 -> ".docx"
            1 -> ".xlsx"
            2 -> ".pptx"
            3 -> ".pdf"
            else -> ""
        }
    }


}
