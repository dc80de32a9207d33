/*
 * Runs image compression in a background coroutine and reports progress, processed count, saved
 * bytes and an outcome code through the LiveData fields. launchCompress fills these fields as it
 * goes, and its success callback sets successCount and allSpace. compressResult reads those two
 * values, so it gives a meaningful text only after that callback has run.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.utils.compress.CompressPhotoUtils
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.ext.launch

class CompressPhotoProgressViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var progress:UnPeekLiveData<Float>

    @AutoWired
    lateinit var success:UnPeekLiveData<Boolean>

    @AutoWired
    lateinit var allLength:UnPeekLiveData<Int>

    @AutoWired
    lateinit var successLength:UnPeekLiveData<Int>

    @AutoWired
    lateinit var allSpace:UnPeekLiveData<Long>

    @AutoWired
    lateinit var successState:UnPeekLiveData<Int>

    var isCancel = false

    var successCount = 0

    /**
     * Maps each compressed output path to the bytes saved for it; it is replaced by the stored map
     * when a run starts.
     */
    var saveSpace = hashMapOf<String,Long>()

    init {
        progress.value = 0f
        success.value = false
        allLength.value = 0
        successLength.value = 0
        allSpace.value = 0L
        successState.value = 0
    }

    fun launchCompress(data:List<ImageChild>) {

        allLength.value = data.size

        var allSaveSpace = 0L
        var failCount = 0
        // Counting resumes from the current successLength value rather than from zero.
        var processedCount = successLength.value!!

        launch({
            delay(500L)
            // The stored map is loaded first, so new entries are merged into it and then written
            // back through setSpace.
            saveSpace = CompressPhotoUtils.getSpaceFile()
            data.forEach {
                // Once isCancel is set, the rest of the list is skipped, and the merged map is not
                // saved.
                if (!isCancel){
                    // A failing image only raises failCount in the second lambda, and the loop
                    // goes on to the next image.
                    tryCatchError({
                        CompressPhotoUtils.compress(it) {
                                space, outPath ->
                            saveSpace[outPath] = space
                            allSaveSpace += space
                        }
                    },{
                        failCount++
                        Logger.d("压缩失败===>$it}")
                    })
                    processedCount++
                    successLength.postValue(processedCount)
                    // Progress is the fraction processed, for example 3 of 4 images gives 0.75.
                    progress.postValue(processedCount.toFloat().div(data.size))
                }
            }
            if (!isCancel){
                CompressPhotoUtils.setSpace(saveSpace)
            }
        },{
            progress.value = 100f
            success.value = true
            allSpace.value = allSaveSpace
            // For example, 5 images with 2 failures gives successCount 3 and state 1.
            successCount = data.size-failCount
            // 0: all compressed, 2: all failed, 1: partly compressed
            successState.value = if (failCount==0) 0 else if (failCount==data.size) 2 else 1
            Logger.d("compress success >>")
        },{
                it ->
            Logger.d("compress error >>$it")
        })
    }

    /**
     * State 1 fills both the count and size placeholders, state 0 fills only size, and any other
     * value returns the failure text.
     */
    fun compressResult(state:Int):String{
        return when(state){
            1->{
                StringUtils.getString(R.string.slimming_compress_suc_text).replace("count",successCount.toString())
                    .replace("size",allSpace.value!!.byte2Size())
            }
            0->{
                StringUtils.getString(R.string.slimming_compress_space).replace("size",allSpace.value!!.byte2Size())
            }
            else ->{
                StringUtils.getString(R.string.slimming_compress_fail_text)
            }
        }
    }
}
