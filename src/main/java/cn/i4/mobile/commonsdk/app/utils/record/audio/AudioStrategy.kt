package cn.i4.mobile.commonsdk.app.utils.record.audio

/**
 * 音频采集来源
 */
object AudioStrategy {

    enum class Strategy {
        // 本地 麦克风
        MIC,

        // 手机播放的声音（Android 10 及以上，通过 MediaProjection 采集）
        SPEAKER
    }
}
