/*
 * A lazily created single instance wraps the system Vibrator. When no Vibrator is returned, the
 * field is null, every call does nothing and hasVibrator is false.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.blankj.utilcode.util.Utils

/**
 * 震动
 */
class VibrateUtils private constructor() {

    companion object {
        /**
         * SYNCHRONIZED keeps a single instance even when it is first requested from several
         * threads.
         */
        private val vibrateUtils: VibrateUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VibrateUtils() }

        fun getInstance(): VibrateUtils = vibrateUtils
    }

    private val vibrator: Vibrator? =
        Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

    /** 设备是否有震动器 */
    fun hasVibrator(): Boolean = vibrator?.hasVibrator() == true

    /**
     * 按节奏震动
     * @param pattern 停、震交替的毫秒数
     * @param repeat 从 pattern 的哪一位重复，-1 不重复
     */
    fun vibrate(pattern: LongArray, repeat: Int) {
        // From Android 8.0 the pattern goes through VibrationEffect; older releases use the
        // deprecated overload with the same pattern and repeat index.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createWaveform(pattern, repeat))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(pattern, repeat)
        }
    }

    /** 停止震动 */
    fun cancel() {
        vibrator?.cancel()
    }
}
