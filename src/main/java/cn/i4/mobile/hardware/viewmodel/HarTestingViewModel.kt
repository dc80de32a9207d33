/*
 * Runs one hardware test session: it collects device parameters into a record, builds a list of
 * section headers and test items, and moves a current index through the items as results arrive.
 * Each result marks an item, selects the next one and recomputes the record's progress. Finally,
 * the record and its items are saved to the database. initData must run before any notify call,
 * because item lookup and progress depend on testItems and itemSize. Audio and vibration helpers
 * drive the manual checks.
 */
package cn.i4.mobile.hardware.viewmodel

import android.app.ActivityManager
import android.content.Context.ACTIVITY_SERVICE
import android.media.AudioManager
import android.media.MediaPlayer
import cn.i4.mobile.commonsdk.app.ext.audioManager
import cn.i4.mobile.commonsdk.app.ext.byte2FitMemorySize
import cn.i4.mobile.commonsdk.app.utils.VibrateUtils
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import cn.i4.mobile.commonsdk.app.utils.file.StorageUtils
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.data.room.database.HarDatabase
import cn.i4.mobile.hardware.data.room.entity.HarTestItem
import cn.i4.mobile.hardware.data.room.entity.HarTestItemHead
import cn.i4.mobile.hardware.data.room.entity.HarTestRecord
import cn.i4.mobile.hardware.utils.HardwareCommon
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import java.math.BigDecimal

class HarTestingViewModel : BaseViewModel() {

    //测试记录
    val harTestRecord by lazy { UnPeekLiveData<HarTestRecord>() }

    //测试内容
    val testItems by lazy { UnPeekLiveData<List<Any>>() }

    //当前测试项索引
    val testIndex by lazy { UnPeekLiveData<Int>() }

    //自动检测
    private val automaticDetection: Array<String> by lazy {
        StringUtils.getStringArray(R.array.har_automatic_detection)
    }

    //手动检测
    private val manualDetection: Array<String> by lazy {
        StringUtils.getStringArray(R.array.har_manual_detection)
    }

    //测试项个数
    var itemSize = 0

    /**
     * 获取基本参数数据
     */
    fun getBasicParameterData() {
        HarTestRecord().run {
            brand = DeviceUtils.getManufacturer()
            model = DeviceUtils.getModel()
            networkType = PhoneUtils.getSimOperatorByMnc()
            (Utils.getApp().getSystemService(ACTIVITY_SERVICE) as ActivityManager).let {
                val memoryInfo = ActivityManager.MemoryInfo()
                it.getMemoryInfo(memoryInfo)
                //RAM
                ram = byte2FitMemorySize(memoryInfo.totalMem, 2)[0] as String
                ramUnit = byte2FitMemorySize(memoryInfo.totalMem, 2)[1] as String
            }
            StorageUtils.totalROMSize.let {
                //ROM
                store = byte2FitMemorySize(it, 2)[0] as String
                storeUnit = byte2FitMemorySize(it, 2)[1] as String
            }
            system = "Android${DeviceUtils.getSDKVersionName()}"
            // postValue delivers the record later, so harTestRecord.value may still be unset right
            // after this method returns.
            harTestRecord.postValue(this)
        }
    }

    /**
     * 获取测试项数据
     */
    private fun getTestItemData() {
        val testItemList = ArrayList<Any>()
        testItemList.add(HarTestItemHead().apply { name = StringUtils.getString(R.string.har_automatic_detection) })
        automaticDetection.forEach {
            testItemList.add(HarTestItem().apply { name = it })
        }
        testItemList.add(HarTestItemHead().apply { name = StringUtils.getString(R.string.har_manual_detection) })
        manualDetection.forEach {
            testItemList.add(HarTestItem().apply { name = it })
        }
        // The two section headers are excluded, e.g. 5 automatic and 4 manual names give 11
        // entries and an itemSize of 9.
        itemSize = testItemList.size - 2
        testItems.value = testItemList
    }

    /**
     * 更新测试进度
     */
    private fun updateTestProgress() {
        var progressCount = 0
        testItems.value?.forEach {
            if (it is HarTestItem) {
                // An item counts as finished once its state is neither CHECKING nor INIT.
                if (it.state != HardwareCommon.CHECKING && it.state != HardwareCommon.INIT) progressCount++
            }
        }
        // With 3 of 9 finished, 3/9*100 = 33.3, which truncates to 33; if itemSize is 0, 0f/0 is
        // NaN and toInt gives 0.
        harTestRecord.value?.progressRate = ((progressCount.toFloat() / itemSize) * 100).toInt()
        // Reassigning the same objects notifies observers of the in-place changes to the record
        // and the items.
        harTestRecord.value = harTestRecord.value
        testItems.value = testItems.value
    }

    /**
     * 数据初始化
     */
    fun initData() {
        getBasicParameterData()
        getTestItemData()
        // Index 0 is the automatic-detection header, so the first real item is at 1.
        testIndex.value = 1
        getItemByIndex(1)?.selected = true
    }

    /**
     * 根据索引获取测试项
     */
    private fun getItemByIndex(index: Int): HarTestItem? {
        if (index < (testItems.value?.size ?: 0)) {
            val item = testItems.value?.get(index)
            if (item is HarTestItem) return item
        }
        return null
    }

    /**
     * 电量与电池健康信息
     */
    fun notifyBatteryInfo(voltage: Int, temperature: Int, health: String) {
        launch({
            delay(500)
        },{
            // The value is divided by 1000 and rounded half-up to one decimal, e.g. 3856 becomes
            // 3.856, then 3.9.
            val batteryVoltage = BigDecimal((voltage / 1000.0f).toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
            // Integer division truncates toward zero, e.g. 315 gives 31 and -205 gives -20.
            val batteryTemperature = temperature / 10
            getItemByIndex(1)?.let {
                // The item is NORMAL only if all three checks pass; the health text must equal the
                // literal exactly.
                it.state = if (batteryVoltage in 2.75f..4.4f && batteryTemperature in -20..50 && health == "良好") HardwareCommon.NORMAL else HardwareCommon.ABNORMAL
                it.selected = false
            }
            //更新测试状态
            testIndex.value = 2
            getItemByIndex(2)?.selected = true
            updateTestProgress()
        })
    }

    /**
     * 根据测试项更新状态
     */
    fun notifyItem(index: Int, state: Int) {
        // Results for any index other than the current one are ignored, so repeated or late
        // reports cannot move the index.
        if (index == testIndex.value) {
            launch({
                delay(300)
            }, {
                getItemByIndex(index)?.let {
                    it.state = state
                    it.selected = false
                }
                testIndex.value =
                    (index + (if (index == automaticDetection.size) 2 else 1)).also {
                        getItemByIndex(it)?.selected = true
                    }
                updateTestProgress()
            })
        }
    }

    /**
     * 播放音乐
     */
    fun playMusic(mediaPlayer: MediaPlayer?, modeInCall: Boolean) {
        // Receiver output is chosen for in-call mode; otherwise the speaker is used, and both
        // routes set the volume before playback restarts.
        if (modeInCall) {
            changeToReceiver()
        } else {
            changeToSpeaker()
        }
        mediaPlayer?.seekTo(0)
        mediaPlayer?.start()
    }

    /**
     * 停止音乐
     */
    fun stopMusic(mediaPlayer: MediaPlayer?) {
        mediaPlayer?.pause()
    }

    private fun changeToSpeaker() {
        audioManager?.mode = AudioManager.MODE_NORMAL
        audioManager?.isSpeakerphoneOn = true
        // Music volume is set to half the maximum with integer division, e.g. a maximum of 15
        // gives 7.
        audioManager?.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                ?: 0) / 2, AudioManager.FLAG_PLAY_SOUND
        )
    }

    private fun changeToHeadset() {
        audioManager?.isSpeakerphoneOn = false
    }

    private fun changeToReceiver() {
        audioManager?.isSpeakerphoneOn = false
        // Communication mode with the speakerphone off routes playback to the earpiece instead of
        // the loudspeaker.
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager?.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                ?: 0) / 2, AudioManager.FLAG_PLAY_SOUND
        )
    }

    /**
     * 开始震动
     */
    fun startVibrate() {
        VibrateUtils.getInstance().vibrate(longArrayOf(500, 2000, 500, 2000, 500, 2000), 2)
    }

    /**
     * 取消震动
     */
    fun cancelVibrate() {
        VibrateUtils.getInstance().cancel()
    }

    /**
     * 结果存储
     */
    fun saveTestResult(success: (id: Long?) -> Unit) {
        // The first block does the inserts, the second receives the returned id, and the third
        // handles any failure.
        launch({
            harTestRecord.value?.run {
                // The network type is recomputed at save time, which replaces the value set in
                // getBasicParameterData.
                networkType = getNetworkType()
                detectionTime = System.currentTimeMillis()
                // The insert result becomes the value of run; if there is no record, the chain
                // yields null, no items are saved, and success receives null.
                HarDatabase.getInstance().harOuiDao().insertHarTestRecord(this)
            }?.also { id ->
                val detectionItems = ArrayList<HarTestItem>()
                testItems.value?.forEach {
                    if (it is HarTestItem) {
                        // Each item is linked to the newly inserted record through its id before
                        // the items are inserted together.
                        it.recordCreatorId = id.toInt()
                        detectionItems.add(it)
                    }
                }
                HarDatabase.getInstance().harOuiDao().insertHarTestItem(detectionItems)
            }
        }, {
            success(it)
        }, {
            // Any exception in the inserts shows this message, and success is not called.
            ToastUtils.showShort("存储数据出错")
        })
    }

    private fun getNetworkType(): String {
        // State 1 reports the SIM operator name, state 2 the Wi-Fi SSID, and any other state the
        // fixed not-connected text.
        return when (NetworkInfo.getNetworkConnectState()) {
            1 -> PhoneUtils.getSimOperatorByMnc()
            2 -> NetworkUtils.getSSID()
            else -> "未连接"
        }
    }

}
