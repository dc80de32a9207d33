package cn.i4.mobile.slimming.data.source

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.encrypt.GsonUtils
import cn.i4.mobile.commonsdk.app.utils.file.FileHelper
import cn.i4.mobile.slimming.data.database.AudioTable
import cn.i4.mobile.slimming.data.database.RecycleDataBase
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.database.dao.RecycleAudioDao
import cn.i4.mobile.slimming.data.database.dao.RecycleDao
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.orhanobut.hawk.Hawk
import java.io.File
import com.blankj.utilcode.util.GsonUtils as BlankjGsonUtils

object RecycleManage {

    /**
     * If RecycleDataBase.instance is null, every dao call in this object is skipped.
     */
    private val recycleDao: RecycleDao? by lazy {
        RecycleDataBase.instance?.recycleDao()
    }
    private val recycleAudioDao: RecycleAudioDao? by lazy {
        RecycleDataBase.instance?.recycleAudioDao()
    }
    private val imgPath: String by lazy {
        getSpecifyPath("image")
    }
    private val videoPath: String by lazy {
        getSpecifyPath("video")
    }
    val audioPath: String by lazy {
        getSpecifyPath("audio")
    }
    val filePath: String by lazy {
        getSpecifyPath("file")
    }
    private val recycleReserveTime: Int by lazy {
        // 默认 1 周
        1000 * 60 * 60 * 24 * 7
    }
    val recyclerPath = CommonUtils.getAppDir + "Recycle"

    /**
     * The directory is created on first access, so callers can write into the returned path
     * directly.
     */
    private fun getSpecifyPath(specify: String): String {
        val path = CommonUtils.baseDir + "Recycle" + File.separator + specify + File.separator
        FileUtils.createOrExistsDir(path)
        return path
    }

    /**
     * Creates the file if it is absent, so reading and writing never hit a missing path.
     */
    private fun getClonePage(table: String): String {
        val path = CommonUtils.baseDir + "Recycle" + File.separator + table
        FileUtils.createOrExistsFile(path)
        return path
    }

    /**
     * 查询时判断是否处于保留期内的过期的回收站数据
     *
     * @return  回收站删除保留后数据
     */
    fun getCommonAllByTime(): List<RecycleTable>? {
        val allByTime = recycleDao?.getAllByTime()

        val currentTime = System.currentTimeMillis()
        val reserveList: ArrayList<RecycleTable> = ArrayList()

        allByTime?.iteratorDel {
            // An entry expires once at least recycleReserveTime ms have passed since delDateTime;
            // a delDateTime in the future never expires.
            val reserveEnd = currentTime - it.delDateTime >= recycleReserveTime
            // A null delRearName never counts as missing, so such rows are dropped only by age.
            val needDel = it.delRearName != null && !File(it.delRearName).exists()
            if (reserveEnd || needDel)
                reserveList.add(it)
            // The block's result is the same condition used to fill reserveList.
            return@iteratorDel reserveEnd || needDel
        }

        if (reserveList.size > 0) handlerReserveData(reserveList)

        return allByTime
    }

    /**
     * 查询时判断是否处于保留期的过期的回收站音频数据
     *
     * @return  回收站音频删除保留后数据
     */
    fun getAudioAllByTime(): List<AudioTable>? {
        val allByTime = recycleAudioDao?.getAllByTime()

        val currentTime = System.currentTimeMillis()
        val reserveList: ArrayList<AudioTable> = ArrayList()

        allByTime?.iteratorDel {
            val reserveEnd = currentTime - it.delDateTime >= recycleReserveTime
            val needDel = !File(it.delRearName).exists()
            if (reserveEnd || needDel)
                reserveList.add(it)
            return@iteratorDel reserveEnd || needDel
        }

        if (reserveList.size > 0) handlerAudioReserveData(reserveList)

        return allByTime
    }

    /**
     * 处理过期的回收站数据，将超过保留时间的回收文件删除
     *
     * @param reserve   回收站超过保留时间的数据
     */
    private fun handlerReserveData(reserve: List<RecycleTable>) {
        // Rows are deleted before their files, and the backup is rebuilt from whatever rows remain
        // afterwards.
        requestLaunchMain({
            deleteTable(reserve)
            reserve.forEach {
                deleteFileNotify(it.delRearName)
                Logger.d("delete source path => ${it.delRearName}")
            }
            // 将剩余数据备份写入本地
            recycleDao?.getAllByTime().let {
                BlankjGsonUtils.toJson(it).also { cloneJson ->
                    write(cloneJson)
                }
            }

        }, {

        }, {
            Logger.d("notify database => $it")
        })
    }

    /**
     * 处理过期的回收站音频数据，将超过保留时间的回收文件删除
     *
     * @param reserve   回收站超过保留时间的音频数据
     */
    private fun handlerAudioReserveData(reserve: List<AudioTable>) {
        requestLaunchMain({
            deleteAudio(reserve)
            reserve.forEach {
                deleteFileNotify(it.delRearName)
                Logger.d("delete source path => ${it.delRearName}")
            }
            // 将剩余数据备份写入本地
            recycleAudioDao?.getAllByTime().let {
                BlankjGsonUtils.toJson(it).also { cloneJson ->
                    write(cloneJson, true)
                }
            }
        }, {

        }, {
            Logger.d("notify database => $it")
        })
    }

    /**
     * Pass notifyData = false to skip the backup rewrite, for example when deleting in batches. An
     * empty list does nothing.
     */
    fun deleteTable(audioData: List<RecycleTable>, notifyData: Boolean = true) {
        if (audioData.size > 0) {
            recycleDao?.delete(audioData)
            if (notifyData) notifyDatabaseReserve()
        }
    }

    /**
     * Audio deletes always rewrite the audio backup.
     */
    fun deleteAudio(audioData: List<AudioTable>) {
        if (audioData.size > 0) {
            recycleAudioDao?.delete(audioData)
            notifyDatabaseReserve(true)
        }
    }

    /**
     * 将被清洗的元数据信息保存至数据库
     *
     * @param recycleTable  回收站可显示分类缓存数据
     */
    fun insertTable(recycleTable: List<RecycleTable>) {
        if (recycleTable.size > 0) {
            recycleDao?.insert(recycleTable)
            notifyDatabaseReserve()
        }
    }

    /**
     * 将被清洗的音频元信息保存至数据库
     *
     * @param audioData  回收站可显示分类缓存音频数据
     */
    fun insertAudio(audioData: List<AudioTable>) {
        if (audioData.size > 0) {
            recycleAudioDao?.insert(audioData)
            notifyDatabaseReserve(true)
        }
    }

    /**
     * 数据更新时将数据库中的数据备份写入本地
     *
     * @param isAudio   是否为音频
     */
    fun notifyDatabaseReserve(isAudio: Boolean = false) {
        requestLaunch({
            val notifyData = if (isAudio)
                recycleAudioDao?.getAllByTime()
            else recycleDao?.getAllByTime()

            // An empty table skips the write, so the backup file keeps its previous contents.
            if (notifyData?.isNotEmpty() == true) {
                val notifyJson = BlankjGsonUtils.toJson(notifyData)
                write(notifyJson, isAudio)
            }
        }, {

        }, {
            Logger.d("notify database => $it")
        })
    }

    /**
     * 将数据库数据写入本地备份文件
     *
     * @param json      被更新的所有数据
     * @param isAudio   是否为音频数据
     */
    fun write(json: String, isAudio: Boolean = false) {
        // isAudio selects table_audio_clone.json; otherwise table_clone.json is used, both under
        // the Recycle directory.
        FileIOUtils.writeFileFromString(getClonePage(if (isAudio)
            localCloneAudioTable else localCloneTable), json)
    }

    /**
     * 将上次写入文件的清洗历史信息重新写入清洗数据库
     */
    fun recoverInsertClone() {
        // The recovery runs once per install. The flag is stored at the end of the block, so a run
        // that throws before then is tried again on the next call.
        val isThisVersionRecover = Hawk.get<Boolean>("insert_recover")
        if (isThisVersionRecover == true) return
        requestLaunch({
            val tableCount = recycleDao?.getAllByTime()
            val isTableNotInsert = tableCount.orEmpty().isEmpty()
            // The backup is restored only into an empty table, so existing rows are never
            // duplicated.
            if (File(getClonePage(localCloneTable)).exists() && isTableNotInsert) {
                FileHelper.readFileContent(getClonePage(localCloneTable)).let { jsonList ->
                    GsonUtils.fromJsonList(jsonList, RecycleTable::class.java).let {
                        if (it.size > 0) recycleDao?.insert(it)
                        Logger.d("insert table count => ${it.size} ")
                    }
                }
            } else Logger.d("insert table file delete ??")

            val audioCount = recycleAudioDao?.getAllByTime()
            val isAudioNotInsert = audioCount.orEmpty().isEmpty()
            if (File(getClonePage(localCloneAudioTable)).exists() && isAudioNotInsert) {
                FileHelper.readFileContent(getClonePage(localCloneAudioTable)).let { jsonList ->
                    GsonUtils.fromJsonList(jsonList, AudioTable::class.java).let {
                        if (it.size > 0) recycleAudioDao?.insert(it)
                        Logger.d("insert table audioCount => ${it.size}")
                    }
                }
            } else Logger.d("insert table audio file delete ??")
            Hawk.put("insert_recover", true)
        }, {

        }, {
            Logger.d("insert table => $it")
        })
    }

    /**
     * 将类型转换为各个回收站的路径
     *
     * @return  各项数据回收站路径
     */
    fun type2Path(type: Int) = when (type) {
        1 -> videoPath
        2 -> filePath
        else -> imgPath
    }

    private const val localCloneTable = "table_clone.json"
    private const val localCloneAudioTable = "table_audio_clone.json"
    const val INSERT_COUNT = 200
}
