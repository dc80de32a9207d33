/*
 * Runs video compression in a coroutine, streams its percentage into progress, then sets success
 * and a result code in successState once it finishes. The view reads that code and passes it to
 * compressResult for the text to show. Result counts and byte totals come from CompressVideoUtils
 * after the run.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.utils.compress.CompressVideoUtils
import com.blankj.utilcode.util.StringUtils
import me.hgj.jetpackmvvm.ext.launch
import java.io.File

/**
 * 压缩视频
 */
class CompressVideoProgressViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var progress :  UnPeekLiveData<Int>
    @AutoWired
    lateinit var success :  UnPeekLiveData <Boolean>
    @AutoWired
    lateinit var successState :  UnPeekLiveData <Int>

    var isCancel = false

    /**
     * Resets the three states so the view starts at 0 percent, not finished, with result code 0.
     */
    init {
        progress.value = 0
        success.value = false
        successState.value = 0
    }


    //开始压缩
    fun launchCompress(data: List<VideoEntity>, mode: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        launch({
            tryCatchError({
                CompressVideoUtils.compressVideo(data, mode) {
                    // Caps progress below 100; only the completion callback sets exactly 100.
                    if(progress.value!! < 100){
                        progress.postValue(it)
                    }
                    Logger.d("count progress >>>> $it")
                }
            }, {
                Logger.d("compressed video fail =>$it")
            })
        }, {
            progress.value=100
            success.value=true
            val sucCount = CompressVideoUtils.getOutputCount()
            // Compares the output count with the input count: 3 videos with 3 outputs gives 0,
            // with 0 outputs gives 2, and with 2 outputs gives 1. An empty list matches the first
            // branch, so it gives 0.
            successState.value = when {
                sucCount == data.size -> 0
                sucCount == 0 -> 2
                else -> 1
            }
            // Skips the log for an empty list, since data[0] would throw.
            if (data.isNotEmpty()) {
                Logger.d("compressed count=>" + File(data[0].filePath).length().byte2Size() + " ,time=>" + (System.currentTimeMillis() - currentTimeMillis) / 1000 + "min")
            }
        }, {
            Logger.d("compress error >>$it")
        })
    }

    /**
     * Swaps the placeholder words in the resource strings for real values; state 0 shows the input
     * and output sizes.
     */
    fun compressResult(state: Int): String {
        return when (state) {
            0 -> {
                StringUtils.getString(R.string.slimming_compress_success)
                    .replace("size", CompressVideoUtils.getInputCompute().byte2Size())
                    .replace("rear", CompressVideoUtils.getOutputCompute().byte2Size())
            }
            // Shows the number of outputs and the bytes saved, which is the input total minus the
            // output total.
            1 -> {
                StringUtils.getString(R.string.slimming_compress_suc_text)
                    .replace("count", CompressVideoUtils.getOutputCount().toString())
                    .replace(
                        "size",
                        (CompressVideoUtils.getInputCompute() - CompressVideoUtils.getOutputCompute()).byte2Size()
                    )
            }
            2 -> StringUtils.getString(R.string.slimming_compress_fail_text)
            else -> StringUtils.getString(R.string.slimming_compress_fail_text)
        }
    }
}
