/*
 * Bottom popup that summarises the videos picked for compression and offers one compression choice
 * per title in a string array. When it is created, it fills compressData with one CompressSize per
 * title, using estimates summed over every video's file on disk. The list adapter and the click
 * listener share compressData, and only its check flags change. Pressing the button reports the
 * checked index through result and dismisses the popup.
 */
package cn.i4.mobile.slimming.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter
import cn.i4.mobile.commonsdk.app.ui.dialog.BottomPopupViewBinding
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.CompressSize
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.databinding.SlimmingDialogCompressVideoBinding
import cn.i4.mobile.slimming.ui.adapter.video.SliCompressVideoDialogAdapter
import com.blankj.utilcode.util.StringUtils
import java.io.File

class SlimmingCompressVideoDialog(
    context: Context,
    val data: MutableList<VideoEntity>,
    val result: (Int) -> Unit = {}
) :
    BottomPopupViewBinding<SlimmingDialogCompressVideoBinding>(context) {

    private val compressData = mutableListOf<CompressSize>()

    override fun getImplLayoutId(): Int = R.layout.slimming_dialog_compress_video

    override fun onCreate() {
        super.onCreate()

        // The first video's thumbnail is shown, so data must not be empty or this throws.
        GlideBindingAdapter.localImageCirclePath(mDatabind.sliCompressVideoAdIc, data[0].filePath)
        mDatabind.sliCompressVideoAdNameTv.text =
            StringUtils.getString(R.string.slimming_compress_video_check1) + data.size + StringUtils.getString(
                R.string.slimming_compress_video_check2
            )

        // Uses each entity's stored fileSize, not the file length on disk, and formats the total
        // to two decimals.
        mDatabind.sliCompressVideoDialogSizeTv.text =
            StringUtils.getString(R.string.slimming_compress_video_common) + FileOpenUtils.byte2FitMemorySize(
                getAllSize(),
                2
            )

        val title = StringUtils.getStringArray(R.array.slimming_compress_video_dialog_title)
        title.forEachIndexed { index, value ->
            this.compressData.add(
                CompressSize(
                    value,
                    getTimeAll(index).let { if (it == 0) 1 else it },
                    getSpaceAll(index),
                    index == 0
                )
            )
        }

        mDatabind.slimmingCompressDialogList.layoutManager = LinearLayoutManager(context)
        mDatabind.slimmingCompressDialogList.adapter = SliCompressVideoDialogAdapter(
            object : OnTransferPosListener {
                // Clears every flag and then sets one, so exactly one option is ever checked.
                override fun OnPosition(view: View, pos: Int) {
                    compressData.forEach { it.check = false }
                    compressData[pos].check = true
                }
            }
        ).apply { setNewInstance(compressData) }

        mDatabind.slimmingCompressDialogCancel.setOnClickListener {
            // Because exactly one flag is set, result fires once with that index.
            compressData.forEachIndexed { index, compressSize ->
                if (compressSize.check) {
                    result.invoke(index)
                    dismiss()
                }
            }
        }
    }

    private fun getTimeAll(pos: Int): Int {
        var size = 0
        data.forEach {
            size += getTime(it.filePath, pos)
        }
        return size
    }

    private fun getTime(path: String, pos: Int): Int {
        // Whole decimal megabytes, truncated. File.length is 0 for a missing file. For 250 MB:
        // option 1 gives 300, option 2 gives 275, and the others give 250.
        val size = (File(path).length() / getMb()).toInt()
        val time = when (pos) {
            1 -> {
                size / 5
            }
            2 -> {
                size / 10
            }
            else -> {
                0
            }
        }
        return size + time
    }

    private fun getSpaceAll(pos: Int): Long {
        var size = 0L
        data.forEach {
            size += getSpace(it.filePath, pos)
        }
        return size
    }

    private fun getSpace(path: String, pos: Int): Long {
        val size = File(path).length()
        return when (pos) {
            0 -> {
                // Example for a 100,000,000-byte file: option 0 gives 50,000,000.
                size / 2
            }
            1 -> {
                (size * 2) / 3
            }
            2 -> {
                // Subtracts 50,000 bytes per whole megabyte. 100,000,000 bytes gives 50,000,000 -
                // 5,000,000 = 45,000,000.
                size / 2 - (size / getMb()) * 50000
            }
            else -> {
                size / 2
            }
        }
    }

    private fun getAllSize(): Long {
        var size = 0L
        data.forEach {
            size += it.fileSize
        }
        return size
    }

    // A decimal megabyte of 10^6 bytes, not 2^20.
    private fun getMb() = 1000_000L
}
