/*
 * Compresses photos into an app folder and keeps a JSON record of bytes saved per output file.
 * compress(ImageChild, ...) decodes the source at a reduced sample size, turns it upright from its
 * EXIF orientation, and writes it as a JPEG named with a compress_ prefix. It then reports the
 * bytes saved and the output path to its callback and notifies the media scanner. getSpaceFile and
 * setSpace read and write the saved-space map, keyed by full output path. queryCompressPhoto lists
 * the compressed images and sums their savings from that map, so a saving counts only once it is
 * stored there under the output path.
 */
package cn.i4.mobile.slimming.utils.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import androidx.exifinterface.media.ExifInterface

import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.slimming.data.mode.ImageChild

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object CompressPhotoUtils {
    /**
     * 压缩的photo文件夹
     */
    private val compressPhotoPath: String by lazy {
        // Built on first use, and the directory is created if absent, so every user of
        // compressPhotoPath can write into it directly.
        val path = CommonUtils.getAppDir + "Compress" + File.separator + "photo" + File.separator
        FileUtils.createOrExistsDir(path)
        path
    }

    /**
     * 压缩的photo专辑
     */
    val compressPhotoAlbum: String =
        CommonUtils.getAppDir + "Compress" + File.separator + "photo" + File.separator

    /**
     * json文件存储每个文件节省的空间
     */
    private val compressPhotoSpace: String by lazy {
        // The JSON file sits in the photo folder itself; queryCompressPhoto passes over it because
        // its name lacks the compress_ prefix.
        val path =
            CommonUtils.getAppDir + "Compress" + File.separator + "photo" + File.separator + "photo_space.json"
        FileUtils.createOrExistsFile(path)
        path
    }

    /**
     * 查询已压缩的图片文件
     */
    fun queryCompressPhoto(result: (Long) -> Unit): MutableList<ImageChild> {
        val file = File(compressPhotoPath)
        val hashMap = getSpaceFile()
        var size = 0L
        val data = mutableListOf<ImageChild>()
        //遍历目录
        if (file.exists()) {
            val files: Array<File> = file.listFiles()
            for (f in files) {
                val fileType = f.path.path2Mine()
                // Keeps only files with the compress_ prefix whose path2Mine result is .jpg, .png
                // or .jpeg, compared case-insensitively.
                if (f.isFile && f.name.startsWith("compress_") && (fileType.equals(
                        ".jpg",
                        true
                    ) || fileType.equals(".png", true) || fileType.equals(".jpeg", true))
                ) {
                    // A file with no recorded saving adds 0.
                    size += hashMap.get(f.path) ?: 0L
                    val imageChild = ImageChild(f.name, f.path, f.lastModified(), f.length())
                    data.add(imageChild)
                }
            }
        }
        // The callback runs before returning, with 0 when the folder does not exist.
        result(size)
        return data
    }

    /**
     * 获取图片文件空间
     */
    fun getSpaceFile(): HashMap<String, Long> {
        val fileString = FileIOUtils.readFile2String(compressPhotoSpace)
        var map = hashMapOf<String, Long>()
        // An empty or unreadable file gives an empty map rather than null.
        if (fileString.isNullOrEmpty()) {
            return hashMapOf()
        }
        try {
            val type = object : TypeToken<HashMap<String, Long>>() {}.type
            map = GsonUtils.fromJson<HashMap<String, Long>>(fileString, type)
        } catch (e: Exception) {
            // 解析失败时返回空表
        }
        return map
    }

    /**
     * 设置图片空间
     */
    fun setSpace(data: HashMap<String, Long>): Boolean {
        val json = GsonUtils.toJson(data)
        // The whole file is replaced, so pass the complete map (for example getSpaceFile plus new
        // entries), not only the new entries.
        return FileIOUtils.writeFileFromString(compressPhotoSpace, json)
    }

    /**
     * 压缩图片
     */
    fun compress(put: ImageChild, result: (Long, String) -> Unit) {
        // The output keeps the source file name, so two sources with the same name write to the
        // same output file.
        val out = compressPhotoPath + "compress_" + put.fileName
        if (!compress(put.filePath, out, 2)) throw IOException("compress failed: ${put.filePath}")
        val outFile = File(out)
        // For example, a 3,000,000-byte source and an 800,000-byte output give 2,200,000; the
        // result is negative if the output is larger.
        val space = File(put.filePath).length() - outFile.length()
        result(space, out)
        FileMediaUtils.sendNotifyFile(out)
    }

    /**
     * 输入文件，按 inSampleSize 采样后以 JPEG 格式写入输出文件
     */
    fun compress(putFilPath: String, outFilePath: String, inSampleSize: Int): Boolean {
        val file = File(putFilPath)
        var options = BitmapFactory.Options()
        // This first pass fills in only the image dimensions; no pixels are decoded.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        options.inJustDecodeBounds = false

        options.inSampleSize = inSampleSize//图片长度宽度变成原来的 1/inSampleSize

        // With inSampleSize 2, a 4000x3000 image decodes to 2000x1500. A null result means the
        // file could not be decoded.
        var bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        if (bitmap == null) return false
        // BitmapFactory does not apply EXIF orientation, so the pixels are rotated here to keep
        // the output upright.
        val degree = readPictureDegree(putFilPath)
        if (degree > 0) {
            bitmap = rotaImageView(degree.toFloat(), bitmap)
        }
        val baos = ByteArrayOutputStream()
        // At quality 100 the size drop comes mainly from sampling, and PNG input is also written
        // as JPEG under its original extension.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        try {
            FileOutputStream(File(outFilePath)).use { fos ->
                fos.write(baos.toByteArray())
                fos.flush()
            }
            return true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A false result makes compress(ImageChild, ...) throw an IOException.
        return false
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree   旋转的角度
     */
    private fun readPictureDegree(path: String): Int {
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only 90, 180 and 270 are mapped; mirrored or other orientations stay at 0, so no
            // rotation is applied.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return degree
    }

    /**
     * 旋转图片
     */
    fun rotaImageView(angle: Float, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // A rotation of 90 or 270 swaps width and height in the new bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
