/*
 * Reads CPU facts from the Linux sysfs and procfs files and packs some of them into one JSON
 * string. getPcCpuInfo drives the rest: it takes per-core current frequencies from
 * getCurrentCPUKHz, then adds the core count, the Hardware model text, the highest maximum and
 * lowest minimum frequency over all cores, and the temperature from ThermalInfoUtil. The
 * multi-core readers first call getCpuCoresNumber and walk indices 0 until that count, so they
 * expect the cpuN directories to be numbered from zero. IOExceptions are logged rather than
 * thrown, leaving a core out or a value at zero or empty.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.Logger
import com.blankj.utilcode.util.LogUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.util.Properties
import org.json.JSONArray
import org.json.JSONObject

object CpuInfo {

    /**
     * 获取Pc Cpu的数据
     * @return String
     */
    fun getPcCpuInfo(): String {
        val json = JSONObject()
        val jsonCores = JSONArray()
        // The map is keyed by core index, so a core without a scaling_cur_freq file gets no entry,
        // and cpuDetail can hold fewer items than cpuCoreNumber.
        val cpuFreq = getCurrentCPUKHz()
        cpuFreq.forEach { (key, value) ->
            val corJson = JSONObject()
            corJson.put("coreNumber", key)
            corJson.put("coreFreq", value)
            jsonCores.put(corJson)
        }
        json.put("cpuCoreNumber", getCpuCoresNumber())
        json.put("cpuModel", getCpuModel())
        // Both values are MHz, taken from the cpuinfo_max_freq and cpuinfo_min_freq files; 0.0
        // means no core gave a readable value.
        json.put("cpuMaxFreq", getCpuMinOrMaxFreq(false))
        json.put("cpuMinFreq", getCpuMinOrMaxFreq(true))
        json.put("cpuTemp", ThermalInfoUtil.getCpuTemp())
        json.put("cpuDetail", jsonCores)
        return json.toString()
    }

    /**
     * 获取设备CPU核心数（统计 /sys/devices/system/cpu/ 下的 cpuN 目录）
     * @return Int
     */
    fun getCpuCoresNumber(): Int {
        // Counts entries named cpu followed only by digits: cpu0 and cpu12 count, while cpufreq
        // and cpuidle are rejected at their first non-digit.
        return File("/sys/devices/system/cpu/").listFiles(FileFilter { file ->
            if (file == null) return@FileFilter false
            if (file.name.startsWith("cpu")) {
                // Index 3 is the first character after the cpu prefix.
                for (i in 3 until file.name.length) {
                    if (file.name[i] < '0' || file.name[i] > '9') {
                        return@FileFilter false
                    }
                }
                return@FileFilter true
            }
            false
        }).size
    }

    /**
     * 获取各CPU核心的最大频率（读取 cpuinfo_max_freq 并除以1000）
     * @return 核心序号 -> 频率
     */
    fun getCPUMaxFreqKHz(): HashMap<Int, Int> {
        val maxFreq = HashMap<Int, Int>()
        try {
            val aCpuNum = getCpuCoresNumber()
            for (i in 0 until aCpuNum) {
                val cpuFilePath =
                    "/sys/devices/system/cpu/cpu$i/cpufreq/cpuinfo_max_freq"
                val maxFreqFile = File(cpuFilePath)
                if (maxFreqFile.exists()) {
                    // The file holds a decimal kHz value followed by a newline. The digit scan
                    // below keeps only the leading digits so that toInt is not given the newline.
                    val temp = ByteArray(128)
                    val input = FileInputStream(maxFreqFile)
                    try {
                        input.read(temp)
                        var re = 0
                        //需要过滤掉 /0n 等字符
                        while (temp[re] >= '0'.toByte() && temp[re] <= '9'.toByte()
                            && re < 128
                        )
                            re++
                        re = String(temp, 0, re).toInt()
                        // Integer division by 1000 turns 2016000 kHz into 2016, so the map holds
                        // truncated MHz values.
                        maxFreq[i] = re / 1000
                    } catch (ex: NumberFormatException) {
                        Logger.d("获取CPU频率数字异常 ： $ex")
                    } finally {
                        input.close()
                    }
                }
            }
        } catch (e: IOException) {
            Logger.d("获取CPU频率IO异常 ： $e")
        }
        return maxFreq
    }

    //读取 scaling_cur_freq 获取各核心的实时频率（除以1000）
    fun getCurrentCPUKHz(): HashMap<Int, Int> {
        val currFreq = HashMap<Int, Int>()
        try {
            val aCpuNum = getCpuCoresNumber()
            for (i in 0 until aCpuNum) {
                val cpuPath =
                    "/sys/devices/system/cpu/cpu$i/cpufreq/scaling_cur_freq"
                if ((File(cpuPath).exists())) {
                    val fstream = FileReader(cpuPath)
                    // readLine returns one line such as 1804800 in kHz. trim drops the line's
                    // whitespace, and integer division by 1000 gives 1804.
                    currFreq[i] = BufferedReader(fstream).use { it.readLine() }.trim().toInt() / 1000
                }
            }
        } catch (e: IOException) {
            Logger.d("获取CPU频率IO异常 ： $e")
        }
        return currFreq
    }

    /**
     * 获取CPU型号
     * @return String
     */
    fun getCpuModel(): String {
        var cpuModel = ""
        try {
            val localFileReader = FileReader("/proc/cpuinfo")
            val localBufferedReader = BufferedReader(localFileReader)
            while (true) {
                val line = localBufferedReader.readLine()
                // When the file ends without a Hardware line, cpuModel is reset to empty, so the
                // method returns an empty string.
                cpuModel = line ?: ""
                if (line == null) break
                if (cpuModel.contains("Hardware")) {
                    val parts = cpuModel.split(":".toRegex()).toTypedArray()
                    // split cuts at every colon, so this keeps the text between the first and
                    // second colon. For example, "Hardware : X" gives X.
                    cpuModel = parts[1].trim()
                    break
                }
            }
            localBufferedReader.close()
        } catch (e: IOException) {
            Logger.d("获取CPU型号IO异常 ： $e")
        }
        return cpuModel.trim()
    }

    /**
     * 获取设备操作系统位数
     * @return String
     */
    fun getSystemBit(): String{
        var systemBit: String = ""
        try {
            val localFileReader = FileReader("/proc/cpuinfo")
            val localBufferedReader = BufferedReader(localFileReader)
            // Only the first line of /proc/cpuinfo is checked (old kernels name the processor
            // there). Today's kernels start with "processor : 0", so with neither "64" nor "32"
            // the kernel's os.arch decides, as in the overload below.
            val str = localBufferedReader.readLine()
            if (str.contains("64")){
                systemBit = "64"
            }else if(str.contains("32")) {
                systemBit = "32"
            }
            localBufferedReader.close()
        } catch (e: IOException) {
            Logger.d("获取系统位数异常 ： $e")
        }
        return systemBit.ifEmpty { getSystemBit(System.getProperties()) }
    }

   /**
    * Decides from os.arch alone. aarch64 or x86_64 gives 64, and a value containing 32 gives 32.
    * Anything else, such as armv7l, also falls back to 64.
    */
   fun getSystemBit(properties: Properties): String{
        var systemBit = ""
        val os = properties.getProperty("os.arch")
        if (os.contains("64")){
            systemBit =  "64"
        }else if(os.contains("32")){
            systemBit = "32"
        }else{
            systemBit = "64"

        }

        return systemBit
    }

    /**
     * 计算cpu最小/最大频率
     * @param isMinFreq (true - 最小  false - 最大)
     */
    fun getCpuMinOrMaxFreq(isMinFreq: Boolean): Double {
        var freq = 0.0 // 频率
        val cpuNum: Int = getCpuCoresNumber()
        for (i in 0 until(cpuNum)) {
            val freqNum: Double = getCpuMinOrMaxFreq(isMinFreq, i)
            // 如果尚未取值，或当前频率更小(最小)/更大(最大)
            if (freqNum != 0.0 && (freq == 0.0 || if (isMinFreq) freqNum < freq else freqNum > freq)) {
                freq = freqNum
            }
        }
        return freq
    }

    /**
     * 获取指定核心的cpu最小/最大频率
     * @param isMinFreq (true - 最小  false - 最大)
     */
    fun getCpuMinOrMaxFreq(
        isMinFreq: Boolean,
        coreIndex: Int
    ): Double {
        var freq = 0.0 // 频率

        val frequencyFilepath =
            "/sys/devices/system/cpu/cpu$coreIndex/cpufreq/${if (isMinFreq) "cpuinfo_min_freq" else "cpuinfo_max_freq"}"
        tryCatchError({
            // 读取文件信息
            val localFileReader = FileReader(frequencyFilepath)
            val localBufferedReader = BufferedReader(localFileReader)
            val frequencyInfo =
                localBufferedReader.readLine().trim { it <= ' ' }

            // 如果信息存在
            if ("" != frequencyInfo.trim { it <= ' ' }) {
                // The kHz value is divided by 1000 as a Double, so 1804800 becomes 1804.8 MHz. A
                // blank line leaves freq at 0.0, which the all-core overload treats as missing.
                freq = frequencyInfo.trim { it <= ' ' }.toDouble() / 1000 // 转换为MHz
            }
            localBufferedReader.close()
        }, {
            // The error branch only logs. freq keeps the 0.0 it started with if the read or parse
            // never completed.
            LogUtils.d("获取Cpu赫兹失败 $it")
        })

        return freq
    }

}
