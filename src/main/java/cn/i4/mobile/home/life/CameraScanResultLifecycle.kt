/*
 * Ties a zxing camera scanner to a lifecycle and turns scan text into a payload for scanResult.
 * onCreate configures the scanner, registers this object as its result callback and starts the
 * camera, and onDestroy releases it. Each scan goes through paramCodeFormatProper, which either
 * passes a payload to the LiveData or shows a throttled error toast.
 */
package cn.i4.mobile.home.life

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet
import cn.i4.mobile.home.R

import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.config.CameraConfig

import java.net.URI

import me.hgj.jetpackmvvm.ext.util.decodeString

class CameraScanResultLifecycle constructor(
    private val mCameraScan: DefaultCameraScan
    , private val scanResult: UnPeekLiveData<String>
) : DefaultLifecycleObserver, CameraScan.OnScanResultCallback {
    /**
     * Starts at construction time, so no toast can appear within the first second of this object's
     * life.
     */
    private var lastShowToastTime = System.currentTimeMillis()

    override fun onCreate(owner: LifecycleOwner) {
        mCameraScan.setPlayBeep(true) //播放音频
            .setVibrate(false) //识别成功是否震动
            .setCameraConfig(CameraConfig()) //设置相机配置，可以设置相机id、分辨率等
            .setNeedAutoZoom(false) //短码识别模式下，二维码占据整个画面的比例较少时，是否需要放大
            .setNeedTouchZoom(true) //多指触摸控制变焦，默认开启
            .setDarkLightLux(45f) //传入环境亮度值小于该值，显示手电筒按钮
            .setBrightLightLux(100f) //传入环境亮度值大于该值，隐藏手电筒按钮
            .setOnScanResultCallback(this)
            .setAnalyzer(MultiFormatAnalyzer(DecodeConfig())) // 设置图像分析器，可以设置不同的条码格式优化识别效果
            .setAnalyzeImage(true).startCamera()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mCameraScan.release()
    }

    /**
     * Returns false only when a payload was delivered; a null result arrives as the text "null",
     * whose URI has no query.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        var handle = true
        paramCodeFormatProper(result.toString()) {
            handle = false
            scanResult.value = it
        }
        return handle
    }


    /**
     * Only the first param= pair is delivered, with everything after its first '=' decoded, so
     * "a=1&param=xyz" passes decodeString("xyz").
     */
    @CheckNet
    fun paramCodeFormatProper(code: String, result: (String) -> Unit = {}) {
        // 1.空数据
        if (code.isNotEmpty()) {
            // Set by whichever branch handles the code; when still false afterwards the code is
            // reported as not correct.
            var isHandle = false
            // 2.异常
            tryCatchError({
                // 不需要底部跳转链接 直接返回参数
                if (code.trim() == "https://downloads.example/down/index.html?type=999") {
                    isHandle = true
                    result(code)
                }else if(code.trim() == "https://downloads.example/down/index.html"){
                    isHandle = true
                    toastDelay(R.string.home_scan_down_repeat)
                } else {
                    // Splits the URI's query into key=value pairs, for example "a=1&param=xyz"
                    // becomes ["a=1", "param=xyz"].
                    val paramList: List<String> = URI(code).query.split("&")
                    paramList.forEach { paramKV ->
                        if (paramKV.contains("param=") && !isHandle) {
                            // 子字符串截取 ( = 为左右分隔符 )
                            val paramEncoded =
                                paramKV.substring(paramKV.indexOf("=") + 1)
                            // 加密参数回调
                            result(decodeString(paramEncoded))
                            isHandle = true
                        }
                    }
                }
                if (!isHandle) {
                    toastDelay(R.string.home_scan_not_correct)
                }
            }, {
                // The second lambda shows the same not-correct toast.
                toastDelay(R.string.home_scan_not_correct)
            })
        }
    }

    private fun toastDelay(message: Int) {
        // Throttles toasts to at most one per 1000 ms; a second failure 400 ms after a shown toast
        // is dropped silently.
        if (System.currentTimeMillis() - lastShowToastTime > 1000) {
            lastShowToastTime = System.currentTimeMillis()
            ToastUtils.showShort(message)
        }
    }
}
