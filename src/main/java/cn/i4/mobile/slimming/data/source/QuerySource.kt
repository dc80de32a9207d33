/*
 * Reads the device media store and turns its rows into app entities for images, other image files,
 * videos, documents and audio. The image and video queries pass each row they keep to a callback.
 * The document and audio queries collect their rows into a list and return it. Every query builds
 * a File from the row's data path and keeps the row only when the file exists and
 * isRecycleSeparator returns true. When the SIZE column is not positive, the file's length is used
 * instead. Document and audio names also get an index letter from firstLetter.
 */
package cn.i4.mobile.slimming.data.source

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ext.getColumnInt
import cn.i4.mobile.commonsdk.app.ext.getColumnLong
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStore
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.DocumentUtils
import cn.i4.mobile.slimming.data.database.AudioTable
import cn.i4.mobile.slimming.data.mode.DocEntity
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.R
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.util.Locale

/**
 * 媒体库查询：图片、视频、音频、文档
 * Rows whose file is gone or lies in the recycle folder are skipped.
 */
object QuerySource {

    /**
     * 查询媒体库图片，按修改时间倒序
     */
    fun queryImageSource(result: (ImageChild) -> Unit) {
        // Sorted newest first by DATE_MODIFIED.
        moveToNextMediaStore(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            sortOrder = MediaStore.MediaColumns.DATE_MODIFIED + " desc"
        ) {
            val path = it.getColumnString(MediaStore.MediaColumns.DATA)
            val file = File(path)
            if (file.exists() && isRecycleSeparator(path)) {
                // DATE_MODIFIED is stored in seconds, so it is multiplied by 1000 to get
                // milliseconds: 1700 s becomes 1,700,000 ms. A SIZE of 0 or less is replaced by
                // File.length().
                val image = ImageChild(
                    file.name,
                    path,
                    it.getColumnLong(MediaStore.MediaColumns.DATE_MODIFIED) * 1000,
                    it.getColumnLong(MediaStore.MediaColumns.SIZE).takeIf { size -> size > 0 } ?: file.length()
                )
                image.id = it.getColumnLong(MediaStore.MediaColumns._ID)
                // A file with no parent directory gets an empty albumName.
                image.albumName = file.parentFile?.name ?: ""
                // media is set to 1 here, unlike the 0 set in queryOtherImageSource.
                image.media = 1
                result(image)
            }
        }
    }

    /**
     * 查询媒体库中非图片类型记录里的图片文件（如未被扫描为图片的 jpg/png/gif）
     */
    fun queryOtherImageSource(result: (ImageChild) -> Unit) {
        // Selects Files rows whose MEDIA_TYPE is not image but whose path ends in .jpg, .png,
        // .jpeg or .gif. The five arguments fill the placeholders in order: the MEDIA_TYPE value
        // first, then the four LIKE patterns. Reordering either list breaks the match.
        moveToNextMediaStore(
            MediaStore.Files.getContentUri("external"),
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " != ? and (" +
                    MediaStore.MediaColumns.DATA + " like ? or " + MediaStore.MediaColumns.DATA + " like ? or " +
                    MediaStore.MediaColumns.DATA + " like ? or " + MediaStore.MediaColumns.DATA + " like ?)",
            selectionArgs = arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(), "%.jpg", "%.png", "%.jpeg", "%.gif"
            )
        ) {
            val path = it.getColumnString(MediaStore.MediaColumns.DATA)
            val file = File(path)
            // isFile drops directories whose names end in an image extension. Time and size come
            // from the file itself, because lastModified already returns milliseconds. No media id
            // is set on these images.
            if (file.exists() && file.isFile && isRecycleSeparator(path)) {
                val image = ImageChild(file.name, path, file.lastModified(), file.length())
                image.albumName = file.parentFile?.name ?: ""
                image.media = 0
                result(image)
            }
        }
    }

    /**
     * 查询媒体库视频，按修改时间倒序
     */
    fun queryVideoSource(result: (VideoEntity) -> Unit) {
        // Applies the same path filter, seconds-to-milliseconds conversion and size fallback as
        // queryImageSource, and also sorts newest first.
        moveToNextMediaStore(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            sortOrder = MediaStore.MediaColumns.DATE_MODIFIED + " desc"
        ) {
            val path = it.getColumnString(MediaStore.MediaColumns.DATA)
            val file = File(path)
            if (file.exists() && isRecycleSeparator(path)) {
                val video = VideoEntity(
                    file.name,
                    path,
                    it.getColumnLong(MediaStore.MediaColumns.DATE_MODIFIED) * 1000,
                    it.getColumnLong(MediaStore.MediaColumns.SIZE).takeIf { size -> size > 0 } ?: file.length()
                )
                // DURATION is copied from the row without conversion.
                video.duration = it.getColumnLong(MediaStore.Video.VideoColumns.DURATION)
                video.albumName = file.parentFile?.name ?: ""
                video.media = 1
                result(video)
            }
        }
    }

    /**
     * 查询媒体库文档（txt、doc、pdf、ppt、xls）
     */
    fun queryDocumentSource(): List<DocEntity> {
        val list = mutableListOf<DocEntity>()
        val args = DocumentUtils.selectionArgs3
        // The arguments are positional: projection, selection, args, then sort order. The
        // selection repeats "mime_type = ?" once for each entry of selectionArgs3, joined by "or".
        // For example, two MIME types give two placeholders, matched one to one with args.
        moveToNextMediaStore(
            MediaStore.Files.getContentUri("external"),
            DocumentUtils.getProjection(),
            args.joinToString(" or ") { MediaStore.Files.FileColumns.MIME_TYPE + " = ? " },
            args,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
        ) {
            val path = it.getColumnString(MediaStore.Files.FileColumns.DATA)
            val file = File(path)
            if (file.exists() && isRecycleSeparator(path)) {
                val doc = DocEntity()
                doc.fileName = file.name
                doc.filePath = path
                // The document's createTime holds DATE_MODIFIED converted to milliseconds.
                doc.createTime = it.getColumnLong(MediaStore.Files.FileColumns.DATE_MODIFIED) * 1000
                doc.fileSize = it.getColumnLong(MediaStore.Files.FileColumns.SIZE).takeIf { size -> size > 0 } ?: file.length()
                doc.firstLetter = firstLetter(file.name)
                doc.media = 2
                list.add(doc)
            }
        }
        return list
    }

    /**
     * 查询媒体库音频
     */
    fun queryAudioSource(): MutableList<AudioTable> {
        val list = mutableListOf<AudioTable>()
        // No selection is passed, so only the URI limits which rows are read.
        moveToNextMediaStore(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            sortOrder = MediaStore.MediaColumns.DATE_MODIFIED + " desc"
        ) {
            val path = it.getColumnString(MediaStore.MediaColumns.DATA)
            val file = File(path)
            if (file.exists() && isRecycleSeparator(path)) {
                val audio = AudioTable()
                audio.id = it.getColumnInt(MediaStore.Audio.AudioColumns._ID)
                audio.albumId = it.getColumnInt(MediaStore.Audio.AudioColumns.ALBUM_ID)
                // An empty TITLE falls back to the file name without its extension, so "track.mp3"
                // gives "track". DISPLAY_NAME below falls back to the full file name.
                audio.name = it.getColumnString(MediaStore.Audio.AudioColumns.TITLE).ifEmpty { file.nameWithoutExtension }
                audio.album = it.getColumnString(MediaStore.Audio.AudioColumns.ALBUM)
                audio.artist = it.getColumnString(MediaStore.Audio.AudioColumns.ARTIST)
                audio.path = path
                audio.displayName = it.getColumnString(MediaStore.Audio.AudioColumns.DISPLAY_NAME).ifEmpty { file.name }
                audio.year = it.getColumnString(MediaStore.Audio.AudioColumns.YEAR)
                audio.duration = it.getColumnInt(MediaStore.Audio.AudioColumns.DURATION)
                audio.size = it.getColumnLong(MediaStore.Audio.AudioColumns.SIZE).takeIf { size -> size > 0 } ?: file.length()
                // This runs after the title fallback, so "track" is indexed under "T".
                audio.firstLetter = firstLetter(audio.name)
                list.add(audio)
            }
        }
        return list
    }

    /**
     * 获取音频专辑封面，没有封面时使用默认音频图标
     */
    fun getAudioAlbumAvatar(albumId: Int): Bitmap {
        // Appends albumId to the album-art content URI, so an albumId of 12 gives a URI ending in
        // /12.
        val uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId.toLong())
        // If opening or decoding the stream fails, this yields null. use closes the stream once
        // decoding finishes.
        val cover = try {
            Utils.getApp().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        // When there is no cover, the slimming_svg_audio_ic drawable is converted to a bitmap and
        // returned instead.
        return cover ?: ImageUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.drawable.slimming_svg_audio_ic))
    }

    /**
     * @return true：路径不在回收站目录下
     */
    fun isRecycleSeparator(path: String): Boolean {
        // Returns true only when the path starts with neither RecycleManage.recyclerPath nor the
        // base directory plus "Recycle". A path under recyclerPath therefore gives false, and
        // every query skips it.
        return !path.startsWith(RecycleManage.recyclerPath) &&
                !path.startsWith(CommonUtils.getBaseDir() + "Recycle")
    }

    /**
     * An empty name gives "#". Otherwise the first character is upper-cased in the default locale,
     * so "report.pdf" gives "R".
     */
    private fun firstLetter(name: String): String =
        if (name.isEmpty()) "#" else name.substring(0, 1).uppercase(Locale.getDefault())
}
