/*
 * Compresses videos one at a time into an app-owned "Compress/video" folder by re-encoding each at
 * a fraction of its source bitrate, and lists the compressed files found there. The public
 * compressVideo resets the shared per-run state, then the private recursive overload walks the
 * list, starting the next item only after the current one reports 100, and records each
 * source/output pair in compressPathKey. getInputCompute, getOutputCompute and getOutputCount read
 * that map, so they reflect only the most recent run. Output names get a "compress_N_" prefix,
 * where N is one more than the highest number already used for the same base name.
 */
package cn.i4.mobile.slimming.utils.compress

import android.media.MediaMetadataRetriever

import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.ext.path2Name
import cn.i4.mobile.commonsdk.app.ext.indexOfLength
import cn.i4.mobile.commonsdk.app.ext.isInt
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.slimming.data.mode.VideoEntity

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.hw.videoprocessor.VideoProcessor

import java.io.File

object CompressVideoUtils {

    /**
     * The lazy initializer creates the directory on first access, so later file listing and writes
     * can assume it exists.
     */
    val compress_video_path: String by lazy {
        val file = CommonUtils.getAppDir + "Compress" + File.separator + "video" + File.separator
        FileUtils.createOrExistsDir(file)
        file
    }

    //存储压缩文件路径的容器
    private var compressPathKey: MutableMap<String, String> = mutableMapOf()
    /**
     * Holds the output path of the item being compressed; it is set before encoding starts and is
     * not cleared afterwards.
     */
    var tempFilePath = ""

    //去重使用的已完成源文件路径
    private var repeatMap: MutableList<String> = mutableListOf()

    /**
     * Same path as compress_video_path, but built eagerly and without creating the directory.
     */
    val compressVideoAlbum = CommonUtils.getAppDir + "Compress" + File.separator + "video" + File.separator

    fun queryCompressVideo(result: (Long) -> Unit): List<VideoEntity> {
        val file = File(compress_video_path)
        val list = mutableListOf<VideoEntity>()
        if (file.exists()) {
            file.listFiles().forEach { video ->
                video.path.path2Mine()
                // Only plain files carrying the compress_ prefix count as compressed results;
                // other files in the folder are ignored.
                if (video.isFile && video.name.startsWith("compress_")) {
                    list.add(
                        VideoEntity(
                            video.name,
                            video.path,
                            video.lastModified(),
                            video.length(),
                        )
                    )
                }
            }
        }
        // The callback is always given 0, whatever the listing found.
        result(0)
        return list
    }

    fun compressVideo(source: List<VideoEntity>, mode: Int, progress: (Int) -> Unit) {
        // Fresh containers for each call, so the totals and de-duplication cover only this batch.
        repeatMap = mutableListOf()
        compressPathKey = mutableMapOf()
        compressVideo(source, 0, mode, progress)
    }

    private fun compressVideo(
        originList: List<VideoEntity>,
        index: Int,
        level: Int,
        progress: (Int) -> Unit
    ) {

        // Past the last item, or for an empty list, the batch finishes by reporting 100.
        if (index >= originList.size) {
            progress(100)
            return
        }

        // Overall progress is the finished items' share plus the current item's progress divided
        // by the count, using integer division: with 4 items at index 2, the base is 50, and an
        // item at 60 gives 50 + 15 = 65.
        val progressSet = index.times(100).div(originList.size)
        compressVideo(originList[index].filePath, level, {
            progress(progressSet + (it / originList.size))
            if (it == 100) {
                // Moves to the next item only the first time a given source path completes; the
                // recursion continues inside this callback.
                if (!repeatMap.contains(originList[index].filePath)){
                    repeatMap.add(originList[index].filePath)
                    compressVideo(originList, index + 1, level, progress)
                }
            }
        }) { originPath: String, output: String ->
            if (!compressPathKey.containsKey(originPath)){
                compressPathKey[originPath] = output
            }
        }
    }

    /**
     * Sums the current on-disk sizes of the sources; a file that no longer exists adds 0.
     */
    fun getInputCompute(): Long {
        var inputCompute = 0L
        compressPathKey.forEach {
            inputCompute += File(it.key).length()
        }
        return inputCompute
    }

    fun getOutputCompute(): Long {
        var outputCompute = 0L
        compressPathKey.forEach {
            outputCompute += File(it.value).length()
        }
        return outputCompute
    }

    fun getOutputCount(): Int {
        return compressPathKey.size
    }

    private fun compressVideo(
        inputVideoPath: String,
        level: Int,
        progress: (Int) -> Unit,
        space: ((String, String) -> Unit)
    ) {
        val outputVideoPath = getOutVideoNumber(inputVideoPath)
        Logger.d("输出前名称=>" + inputVideoPath.path2Name() + " ,输出后名称=>" + outputVideoPath.path2Name() + "  ")
        tempFilePath = outputVideoPath
        tryCatchError({
            val bitRate = getModeBitRate(inputVideoPath, level)
            VideoProcessor.processor(Utils.getApp())
                .input(inputVideoPath)
                .output(outputVideoPath)
                .bitrate(bitRate)
                .progressListener {
                    Logger.d("inputVideoPath => ${inputVideoPath} , progress => ${it * 100} , bitRate=> ${bitRate}")
                    // Encoding progress is capped at 99, so 100 is sent only after the output is
                    // registered or after failure cleanup.
                    progress(minOf((it * 100).toInt(), 99))
                }
                .process()

            FileMediaUtils.sendNotifyFile(outputVideoPath)
            space(inputVideoPath, outputVideoPath)
            Logger.d("inputVideoPath => ${inputVideoPath} , progress => 压缩完成 , bitRate=> ${bitRate}")
            progress(100)

        }) {
            Logger.d("compress video error===> ${it}")
            FileUtils.delete(outputVideoPath)
            progress(100)
        }
    }

    /**
     * With existing matching files whose second "_"-separated field reads 1 and 3, number ends at
     * 3 and the prefix becomes compress_4_; if no file matches or the folder cannot be listed, it
     * stays compress_1_.
     */
    private fun getOutVideoNumber(inputVideoPath: String): String {
        val files = File(compress_video_path).listFiles()
        var outNumberPath = "compress_1_"
        val inputName = inputVideoPath.path2Name().let {
            if (it.startsWith("compress_")){
                // Only the part from indexOfLength("_", 2) onward is kept, and that part is
                // compared with the same cut of existing names.
                it.substring(it.indexOfLength("_", 2), it.length)
            }else{
                it
            }
        }
        if (files != null) {
            if (files.isEmpty()) {
                outNumberPath = "compress_1_"
            } else {
                var isContains = false
                var number = 1
                files.forEach { file ->
                    //去除数字和compress_再做比较
                    val replaceNumberPath: String = file.name.substring(
                        file.name.indexOfLength(
                            "_",
                            2
                        ), file.name.length
                    )
                    if (file.name.startsWith("compress_") && replaceNumberPath == inputName) {
                        val names: List<String> =
                            file.name.split("_")
                        if (names.size > 1) {
                            if (names[1].isInt()) {
                                if (number <= (names[1].toInt())) {
                                    number = names[1].toInt()
                                }
                                isContains = true
                                outNumberPath = "compress_${(names[1].toInt() + 1)}_"
                            } else {
                                outNumberPath = "compress_1_"
                            }
                        } else {
                            outNumberPath = "compress_1_"
                        }
                    } else {
                        outNumberPath = "compress_1_"
                    }
                }
                // The assignments inside the loop are overwritten here whenever any file matched,
                // so only the highest number found decides the prefix.
                if (isContains) {
                    outNumberPath = "compress_${number + 1}_"
                }
            }
        }
        return compress_video_path + outNumberPath + inputName
    }

    private fun getVideoBitRate(inputVideoPath: String): Int {
        val retriever = MediaMetadataRetriever()
        try {
        retriever.setDataSource(inputVideoPath)
        val inputWideth: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val inputHeight: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        var inputBitRate: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
        // A missing bitrate entry is treated as 0, which then produces a target bitrate of 0.
        if (inputBitRate == null) {
            inputBitRate = "0"
        }
        Logger.d("inputVideoPath => ${inputVideoPath} , width=>$inputWideth,height=>$inputHeight, bitrate=> $inputBitRate  ")
        return inputBitRate.toInt()
        } finally {
            // Released in finally, so the retriever is freed even if setDataSource or parsing
            // throws.
            retriever.release()
        }
    }

    fun getModeBitRate(inputVideoPath: String, modeType: Int): Int {
        val videoBitRate = getVideoBitRate(inputVideoPath)
        // For a source at 8,000,000, mode 0 gives 4,000,000, mode 1 gives 2,000,000, mode 2 gives
        // 6,000,000, and any other mode halves the bitrate like mode 0.
        return when (modeType) {
            0 -> videoBitRate.div(2)
            1 -> videoBitRate.div(4)
            2 -> videoBitRate.times(3).div(4)
            else -> videoBitRate.div(2)
        }
    }
}
