/*
 * Runs a network diagnosis and reports its progress through one live data holder whose bean is
 * changed in place. After each change the bean is re-set or posted so observers redraw. When the
 * connect state is 0, the diagnosis finishes at once. Otherwise a ping check and a five-second
 * signal sampling run at the same time, and their results are then averaged into a signal strength
 * grade.
 */
package cn.i4.mobile.speed.viewmodel

import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.speed.data.bean.SpeedNetworkDiagnosisBean
import cn.i4.mobile.speed.utils.PingUtil
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import kotlin.math.abs

class SpeedNetworkDiagnosisViewModel : BaseViewModel(){

    /**
     * Starts with an empty bean, so value is not null on the first call, and every step below
     * changes this same instance.
     */
    val diagnosticData = UnPeekLiveData<SpeedNetworkDiagnosisBean>().apply { value = SpeedNetworkDiagnosisBean() }

    fun startNetworkDiagnosis(){
        diagnosticData.value?.let { diagnosticData ->
            diagnosticData.state = NetworkInfo.getNetworkConnectState()
            if (diagnosticData.state == 0) {
                diagnosticData.isComplete = true
                // Setting the value to itself makes the live data notify observers of the in-place
                // changes.
                this.diagnosticData.value = this.diagnosticData.value
            } else {
                launch({
                    //并发执行丢包检测和信号采样
                    coroutineScope {
                        launch {
                            //ping丢包率
                            val packetLoss = PingUtil.getPacketLossFloat("https://www.baidu.com", 5, 10)
                            //ping延迟
                            val rtt = PingUtil.getRTT("https://www.baidu.com", 5, 10)
                            LogUtils.e(TAG,"packetLossFloat==$packetLoss","rtt==$rtt")
                            //丢包率和延迟数据
                            diagnosticData.getPacketLossRateInfo(packetLoss)
                            diagnosticData.rtt = rtt
                        }
                        launch {

                            //强度波动折现起点
                            diagnosticData.freqWaves.add(Entry(0f, 0f))
                            // The (0,0) point anchors the chart at its origin, and postValue is
                            // used because this code runs inside a coroutine.
                            this@SpeedNetworkDiagnosisViewModel.diagnosticData.postValue(this@SpeedNetworkDiagnosisViewModel.diagnosticData.value)

                            //每秒采样一次信号强度
                            for (time in 0 until 5){
                                LogUtils.e(TAG,"time==$time")
                                NetworkInfo.getNetworkSignal(diagnosticData.state){signal, isCmcc ->
                                    diagnosticData.freqWaves.add(Entry((time + 1).toFloat(),abs(signal.toFloat()), isCmcc))
                                    // Six points make 100 percent: the first sample gives a size
                                    // of 2, so 2/6*100 = 33, and the fifth gives 6/6*100 = 100.
                                    diagnosticData.progressRate = ((diagnosticData.freqWaves.size / 6f) * 100).toInt()
                                    this@SpeedNetworkDiagnosisViewModel.diagnosticData.postValue(this@SpeedNetworkDiagnosisViewModel.diagnosticData.value)
                                }
                                delay(1000)
                            }

                        }
                    }
                }, {
                    // Removing the start point keeps it out of the average, which leaves five
                    // samples.
                    diagnosticData.freqWaves.removeAt(0)
                    LogUtils.e(TAG,"信号强度==${diagnosticData.freqWaves}")
                    var total = 0
                    for (wave in diagnosticData.freqWaves){
                        total += wave.data as Int
                    }
                    // Integer average: for example, a total of 300 over 5 samples gives 60.
                    diagnosticData.getSignalStrengthInfo(total / diagnosticData.freqWaves.size)
                    diagnosticData.progressRate = 100
                    diagnosticData.isComplete = true
                    this.diagnosticData.value = this.diagnosticData.value
                })

            }
        }

    }

}
