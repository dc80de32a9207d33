/*
 * Keeps a recycle bin for cleaned files. Instead of deleting a file, the extension functions copy
 * it into a per-type folder under the Recycle directory, delete the original, and record the move
 * as a RecycleTable or AudioTable row through RecycleManage. RecycleManage owns the two DAOs, and
 * each insert or delete through it rewrites a JSON backup of the whole table; recoverInsertClone
 * reads that backup back once into an empty table. Reading the lists with getCommonAllByTime or
 * getAudioAllByTime also purges entries older than one week or whose recycle copy is gone.
 * deleteComplete either restores entries to their original path or deletes them for good, updating
 * the tables in batches of 200.
 */
package cn.i4.mobile.slimming.data.source

import android.app.Activity
import cn.i4.mobile.commonsdk.app.ext.getFolderNonRepeatName
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.path2Name
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.encrypt.GsonUtils
import cn.i4.mobile.commonsdk.app.utils.file.FileHelper
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.AudioTable
import cn.i4.mobile.slimming.data.database.RecycleDataBase
import cn.i4.mobile.slimming.data.database.RecycleTable
import cn.i4.mobile.slimming.data.database.dao.RecycleAudioDao
import cn.i4.mobile.slimming.data.database.dao.RecycleDao
import cn.i4.mobile.slimming.data.mode.BaseFile
import cn.i4.mobile.slimming.data.mode.DocEntity
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.ImageFather
import cn.i4.mobile.slimming.data.mode.SimilarEntity
import cn.i4.mobile.slimming.data.mode.VideoEntity
import cn.i4.mobile.slimming.data.mode.VideoFather
import cn.i4.mobile.slimming.utils.ImageClearUtils
import cn.i4.mobile.slimming.utils.isAudioSelect
import cn.i4.mobile.slimming.utils.showDeleteDialog
import cn.i4.mobile.slimming.utils.SliHawk
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.orhanobut.hawk.Hawk
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launchShow
import com.blankj.utilcode.util.GsonUtils as BlankjGsonUtils


/**
 * Singleton that holds the recycle DAOs, the lazily created per-type recycle folders and the JSON
 * backup files. Table changes from the functions below go through it, so each change is followed
 * by a backup rewrite.
 */
object RecycleManage {

    /**
     * Both DAOs are nullable and every call goes through ?., so when a DAO is null, reads yield
     * null and inserts and deletes do nothing.
     */
    private val recycleDao: RecycleDao? by lazy {
        RecycleDataBase.getInstance().recycleDao()
    }
    private val recycleAudioDao: RecycleAudioDao? by lazy {
        RecycleDataBase.getInstance().recycleAudioDao()
    }
    /**
     * Each folder path is resolved and created on first use only, through getSpecifyPath.
     */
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
    /**
     * Retention window in milliseconds: 1000 * 60 * 60 * 24 * 7 = 604,800,000, which still fits in
     * an Int.
     */
    private val recycleReserveTime: Int by lazy {
        // 默认 1 周
        1000 * 60 * 60 * 24 * 7
    }
    /**
     * Built from CommonUtils.getAppDir, a different root from the getBaseDir used by the typed
     * folders and backup files.
     */
    val recyclerPath = CommonUtils.getAppDir + "Recycle"

    /**
     * Returns base dir + "Recycle" + separator + specify + separator and creates the folder if
     * needed, so callers can append a file name directly.
     */
    private fun getSpecifyPath(specify: String): String {
        val path = CommonUtils.getBaseDir() + "Recycle" + File.separator + specify + File.separator
        FileUtils.createOrExistsDir(path)
        return path
    }

    /**
     * Uses the same root as getSpecifyPath but with no trailing separator, giving a file path. The
     * file is created if absent, so reading or writing the backup finds it.
     */
    private fun getClonePage(table: String): String {
        val path = CommonUtils.getBaseDir() + "Recycle" + File.separator + table
        FileUtils.createOrExistsFile(path)
        return path
    }

    /**
     * 查询时判断是否处于保留期内的过期的回收站数据
     *
     * @return  回收站删除保留后数据
     */
    fun getCommonAllByTime(): MutableList<RecycleTable>? {
        // The whole list is loaded first and expired rows are then taken out of this same list, so
        // the caller only sees what is still kept.
        val allByTime = recycleDao?.getAllByTime()

        val currentTime = System.currentTimeMillis()
        val reserveList: ArrayList<RecycleTable> = ArrayList()

        allByTime?.iteratorDel {
            // A row expires once a week has passed. A row deleted 8 days ago gives 691,200,000 ms,
            // which is >= 604,800,000, so it goes.
            val reserveEnd = currentTime - it.delDateTime >= recycleReserveTime
            // A row whose recycle copy was removed outside the app is dropped too; a null
            // delRearName is never treated as missing.
            val needDel = it.delRearName != null && !File(it.delRearName).exists()
            if (reserveEnd || needDel)
                reserveList.add(it)
            // Returning true tells iteratorDel to drop the row from allByTime, while reserveList
            // keeps it for the cleanup below.
            return@iteratorDel reserveEnd || needDel
        }

        // Cleanup runs only when something expired, so a plain read with nothing to purge does no
        // writes.
        if (reserveList.size > 0) handlerReserveData(reserveList)

        return allByTime
    }

    /**
     * 查询时判断是否处于保留期的过期的回收站音频数据
     *
     * @return  回收站音频删除保留后数据
     */
    fun getAudioAllByTime(): MutableList<AudioTable>? {
        val allByTime = recycleAudioDao?.getAllByTime()

        val currentTime = System.currentTimeMillis()
        val reserveList: ArrayList<AudioTable> = ArrayList()

        allByTime?.iteratorDel {
            val reserveEnd = currentTime - it.delDateTime >= recycleReserveTime
            // Any audio row whose recycle copy no longer exists is purged along with the expired
            // ones.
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
        // Rows are removed first, then the recycle copies along with their media notifications.
        // deleteTable also triggers a backup rewrite through notifyDatabaseReserve.
        requestLaunchMain({
            deleteTable(reserve)
            reserve.forEach {
                it.delRearName.deleteFileNotify()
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
        // Audio counterpart of handlerReserveData, with the same order of row delete, file delete
        // and backup rewrite, using the audio DAO and the audio backup file.
        requestLaunchMain({
            deleteAudio(reserve)
            reserve.forEach {
                it.delRearName.deleteFileNotify()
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
     * Empty lists are ignored. Pass notifyData = false to skip the backup rewrite when another
     * step will write it.
     */
    fun deleteTable(audioData: List<RecycleTable>, notifyData: Boolean = true) {
        if (audioData.size > 0) {
            recycleDao?.delete(audioData)
            if (notifyData) notifyDatabaseReserve()
        }
    }

    /**
     * Every non-empty delete is followed by a rewrite of the audio backup.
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
        // Each non-empty insert is followed by a full backup rewrite, so inserting in batches of
        // 200 rewrites the backup once per batch.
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
        // Reads the full table again instead of using the changed rows, so the backup reflects the
        // whole table. An empty result writes nothing and leaves the previous backup file as it
        // was.
        requestLaunch({
            val notifyData = if (isAudio)
                recycleAudioDao?.getAllByTime()
            else recycleDao?.getAllByTime()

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
        // isAudio picks table_audio_clone.json, otherwise table_clone.json; the file content is
        // replaced with the given JSON.
        FileIOUtils.writeFileFromString(getClonePage(if (isAudio)
            localCloneAudioTable else localCloneTable), json)
    }

    /**
     * 将上次写入文件的清洗历史信息重新写入清洗数据库
     */
    fun recoverInsertClone() {
        // The Hawk flag makes the restore a one-time step: once it is set, later calls return at
        // once.
        val isThisVersionRecover = Hawk.get<Boolean>(SliHawk.INSERT_RECOVER)
        if (isThisVersionRecover == true) return
        requestLaunch({
            // A backup is loaded only into a table that is currently empty, so rows already
            // present are not inserted again.
            val tableCount = recycleDao?.getAllByTime()
            val isTableNotInsert = tableCount.orEmpty().isEmpty()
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
            // The audio table is checked and restored on its own, so one table can be restored
            // while the other is skipped.
            if (File(getClonePage(localCloneAudioTable)).exists() && isAudioNotInsert) {
                FileHelper.readFileContent(getClonePage(localCloneAudioTable)).let { jsonList ->
                    GsonUtils.fromJsonList(jsonList, AudioTable::class.java).let {
                        if (it.size > 0) recycleAudioDao?.insert(it)
                        Logger.d("insert table audioCount => ${it.size}")
                    }
                }
            } else Logger.d("insert table audio file delete ??")
            // The flag is set only after both restore attempts finish inside the launched block.
            // If an exception escapes earlier, the flag stays unset and the restore is tried again
            // on the next call.
            Hawk.put(SliHawk.INSERT_RECOVER, true)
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
        RecycleType.Video.type -> videoPath
        RecycleType.File.type -> filePath
        else -> imgPath
    }

    /**
     * Backup file names, resolved under the Recycle folder by getClonePage.
     */
    private const val localCloneTable = "table_clone.json"
    private const val localCloneAudioTable = "table_audio_clone.json"
    /**
     * Batch size for the insertTable calls in deleteFile and deletePhotoSingle; deleteComplete
     * uses the same 200 as a literal.
     */
    const val INSERT_COUNT = 200
}


/**
 * 回收站文件删除与恢复
 * 1. 文件不会被直接删除，而是移动到回收站目录中
 * 2. 记录文件的路径，恢复用
 */

/**
 * 移动到回收站，音频特殊处理
 */
fun BaseViewModel.delAudio(
    activity: Activity,
    source: List<AudioTable>,
    result: () -> Unit
) {
    // 判断是否有选中
    if (!source.isAudioSelect()) {
        // When no audio is selected, nothing is moved and no dialog is shown.
        ToastUtils.showShort(R.string.slimming_delete_select_null)
        return
    }
    // 确认后将选中的音频移到回收站并写入表中
    showDeleteDialog(activity) {
        launchShow(
            {
                // Collects only entries whose copy succeeded, so a failed move leaves the original
                // file in place and adds no row.
                val lis = mutableListOf<AudioTable>()
                source.map {
                    if (it.check) {
                        // Setting delRearName and delDateTime below changes the entry in source
                        // itself.
                        val path = (RecycleManage.audioPath + it.path.path2Name()).getFolderNonRepeatName()
                        // 记录移动后的路径
                        val copied = FileUtils.copy(it.path, path)
                        Logger.d("delAudio移动结果=> $copied")
                        // On a failed copy the entry is skipped before the original is deleted, so
                        // the file is not lost.
                        if (!copied) return@map
                        // 文件复制后删除原文件
                        it.path.deleteFileNotify()
                        // 复制完成修改名称
                        it.delRearName = path
                        // 修改删除时间
                        it.delDateTime = System.currentTimeMillis()
                        // All moved audio rows are inserted with one insertAudio call at the end,
                        // without the 200-row batching used for other files.
                        lis.add(it)
                    }
                }
                // 写入音频表
                RecycleManage.insertAudio(lis)
            },
            {
                ToastUtils.showShort(R.string.slimming_delete_success)
                result()
            },
            {
                Logger.d("delAudio出错=> $it")
            },
            true,
            StringUtils.getString(R.string.public_deleting)
        )
    }
}

/**
 * 删除图库
 */
fun BaseViewModel.deletePhotoEntity(
    activity: Activity,
    source: List<ImageChild>,
    result: () -> Unit
) {
    // Only checked children are passed on, and the selection check happens before any dialog.
    val listSelect = mutableListOf<ImageChild>()
    source.forEach {
        if (it.check) {
            listSelect.add(it)
        }
    }
    if (listSelect.size == 0) {
        ToastUtils.showShort(R.string.slimming_img_select_null)
        return
    }
    deleteFile(activity, RecycleType.Photo.type, listSelect, result)
}

/**
 * 删除图库
 */
fun BaseViewModel.deletePhoto(
    activity: Activity,
    source: List<ImageFather>,
    result: () -> Unit
) {
    val listSelect = mutableListOf<ImageChild>()
    source.forEach {
        // Children of every group are flattened into one list; a group with a null imageChild list
        // adds nothing.
        it.imageChild?.forEach {
            if (it.check) {
                listSelect.add(it)
            }
        }
    }
    if (listSelect.size == 0) {
        ToastUtils.showShort(R.string.slimming_img_select_null)
        return
    }
    deleteFile(activity, RecycleType.Photo.type, listSelect, result)
}

/**
 * 删除相似照片
 */
fun BaseViewModel.deleteSimilarPhoto(
    activity: Activity,
    source: List<SimilarEntity>,
    result: () -> Unit
) {
    val listSelect = mutableListOf<ImageChild>()
    source.forEach {
        // Flattens the checked photos of all similar groups, which are then moved into the image
        // folder like any other photo.
        it.albumChild.forEach {
            if (it.check) {
                listSelect.add(it)
            }
        }
    }
    if (listSelect.size == 0) {
        ToastUtils.showShort(R.string.slimming_img_select_null)
        return
    }
    deleteFile(activity, RecycleType.Photo.type, listSelect, result)
}

/**
 * 删除视频
 */
fun BaseViewModel.deleteVideo(
    activity: Activity,
    source: List<VideoFather>,
    result: () -> Unit
) {
    val listSelect = mutableListOf<BaseNode>()
    source.forEach {
        it.videoChild?.forEach { node ->
            if ((node as VideoEntity).check) {
                listSelect.add(node)
            }
        }
    }
    if (listSelect.size == 0) {
        ToastUtils.showShort(R.string.slimming_video_select_null)
        return
    }
    // The cast to a BaseFile list is unchecked at runtime because of type erasure, so each element
    // is only checked when deleteFile reads it.
    deleteFile(activity, RecycleType.Video.type, listSelect as MutableList<BaseFile>, result)
}

/**
 * 删除文档
 */
fun BaseViewModel.deleteDocument(
    activity: Activity,
    source: MutableList<DocEntity>,
    result: () -> Unit
) {
    // Checked documents go to the File folder through deleteFile; if none are checked, a toast is
    // shown and nothing else happens.
    val listSelect = mutableListOf<DocEntity>()
    source.forEach {
        if (it.check) {
            listSelect.add(it)
        }
    }
    if (listSelect.size == 0) {
        ToastUtils.showShort(R.string.slimming_doc_select_null)
        return
    }
    deleteFile(activity, RecycleType.File.type, listSelect, result)
}

/**
 * 通用，弹窗确认后，移动到回收站
 *
 * @param result      总操作结束回调
 */
fun BaseViewModel.deleteFile(
    activity: Activity,
    type: Int,
    source: List<BaseFile>,
    result: () -> Unit
) {
    // The dialog receives the type, and the move starts only from its callback, inside launchShow
    // with the deleting progress text.
    showDeleteDialog(activity, type) {
        launchShow(
            {
                // 普通文件直接移动
                val table = mutableListOf<RecycleTable>()
                var batchCount = 0
                // There is no check filter here: every item in source is moved, so callers pass
                // only the selected files.
                source.map {
                    // 移动文件
                    val path = (RecycleManage.type2Path(type) +
                            it.filePath.path2Name()).getFolderNonRepeatName()
                    // 记录移动后的路径
                    val copied = FileUtils.copy(it.filePath, path)
                    Logger.d("delAudio移动结果=> $copied")
                    // A failed copy skips the entry: the original stays and no row is recorded.
                    if (!copied) return@map
                    // 文件复制后删除原文件
                    it.filePath.deleteFileNotify()
                    table.add(it.doc2Table(type, path))

                    // 每 200 条保存一次记录
                    if (++batchCount >= RecycleManage.INSERT_COUNT) {
                        RecycleManage.insertTable(table)
                        // 清空缓存
                        table.clear()
                        batchCount = 0
                    }
                }

                // 移动完毕之后保存记录
                RecycleManage.insertTable(table)

            },
            {
                ToastUtils.showShort(R.string.slimming_delete_success)
                result()
            },
            {
                Logger.d("delAudio出错=> $it")
            },
            true,
            StringUtils.getString(R.string.public_deleting)
        )
    }
}

/**
 * 删除图片
 */
fun BaseViewModel.deletePhotoSingle(
    source: List<ImageChild>,
    type: Int = RecycleType.Photo.type,
    result: () -> Unit
) {
    // Uses the same copy, delete and batched insert as deleteFile, but with no confirmation dialog
    // and no progress arguments; type defaults to Photo.
    launchShow(
        {
            // 普通文件直接移动
            val table = mutableListOf<RecycleTable>()
            var batchCount = 0
            // Every entry of source is moved, whether it is checked or not.
            source.map {
                // 移动文件
                val path = (RecycleManage.type2Path(type) +
                        it.filePath.path2Name()).getFolderNonRepeatName()
                // 记录移动后的路径
                val copied = FileUtils.copy(it.filePath, path)
                Logger.d("delAudio移动结果=> $copied")
                if (!copied) return@map
                // 文件复制后删除原文件
                it.filePath.deleteFileNotify()
                table.add(it.doc2Table(type, path))

                // 每 200 条保存一次记录
                if (++batchCount >= RecycleManage.INSERT_COUNT) {
                    RecycleManage.insertTable(table)
                    // 清空缓存
                    table.clear()
                    batchCount = 0
                }
            }

            // 移动完毕之后保存记录
            RecycleManage.insertTable(table)

        },
        {
            ToastUtils.showShort(R.string.slimming_delete_success)
            result()
        },
        {
            Logger.d("delAudio出错=> $it")
        }
    )
}

/**
 * 删除，恢复完成
 *
 * isMove       是否是恢复
 *
 * data         需要操作的记录
 *
 * result      操作结束回调
 */
fun BaseViewModel.deleteComplete(
    data: MutableList<*>,
    isMove: Boolean = false,
    result: () -> Unit
) {
    // 判断是否有选中
    if (data.size == 0) {
        // An empty selection shows a toast and touches nothing else.
        ToastUtils.showShort(R.string.slimming_rubbish_select)
        return
    }
    launchShow(
        {
            var batchCount = 0
            // Only the first element's class picks the branch, so the list holds one kind of row;
            // a list of any other type does nothing.
            data[0].let {
                if (it is RecycleTable) {
                    val list = mutableListOf<RecycleTable>()
                    (data as MutableList<RecycleTable>).map {
                        // Restore copies the recycle copy back to the original path, resets its
                        // last-modified time from the stored value and notifies the media store. A
                        // failed copy keeps both the row and the recycle copy.
                        if (isMove) {
                            // 移动到指定目录
                            val copied = FileUtils.copy(it.delRearName, it.delFrontName)
                            Logger.d("delFile移动结果=> $copied")
                            if (!copied) return@map
                            ImageClearUtils.setLastModified(it.delFrontName, it.lastModified)
                            it.delFrontName?.let { frontName ->
                                FileMediaUtils.sendNotifyFile(frontName)
                            }
                        }
                        // Runs for both restore and delete, because after a restore the recycle
                        // copy is no longer needed.
                        it.delRearName.deleteFileNotify()
                        batchCount++
                        // 加入待删除列表
                        list.add(it)
                        // Rows are deleted in batches of 200. For example, 230 entries delete 200
                        // rows inside the loop and the remaining 30 after it.
                        if (batchCount >= 200) {
                            // 每 200 条删除一次记录
                            RecycleManage.deleteTable(list)
                            batchCount = 0
                            list.clear()
                        }
                    }
                    // 剩余不足一批的记录单独删除
                    RecycleManage.deleteTable(list)
                } else if (it is AudioTable) {
                    // The audio branch mirrors the one above, but it restores to audioTable.path
                    // and does not set the modification time.
                    val listTable = mutableListOf<AudioTable>()
                    (data as MutableList<AudioTable>).map { audioTable ->
                        if (isMove) {
                            // 移动到指定目录
                            val copied = FileUtils.copy(audioTable.delRearName, audioTable.path)
                            Logger.d("delAudio移动结果=> $copied")
                            if (!copied) return@map
                            FileMediaUtils.sendNotifyFile(audioTable.path)
                        }
                        audioTable.delRearName.deleteFileNotify()
                        batchCount++
                        // 加入待删除列表
                        listTable.add(audioTable)
                        if (batchCount >= 200) {
                            // 每 200 条删除一次记录
                            RecycleManage.deleteAudio(listTable)
                            batchCount = 0
                            listTable.clear()
                        }
                    }
                    // 剩余不足一批的记录单独删除
                    RecycleManage.deleteAudio(listTable)
                }
            }
        },
        {
            // The toast and the progress text both follow isMove, choosing restore or delete
            // wording.
            ToastUtils.showShort(if (isMove) {
                R.string.slimming_restore_success
            } else {
                R.string.slimming_delete_success
            })
            result()
        },
        {
            Logger.d("delAudio出错=> $it")
        },
        true,
        StringUtils.getString(if (isMove) {
            R.string.public_Recovering
        } else {
            R.string.public_deleting
        })
    )
}

/**
 * Builds the record from the original filePath and the path its recycle copy was given.
 */
fun BaseFile.doc2Table(type: Int, delRearName: String) = RecycleTable(
    type,
    fileSize,
    filePath,
    delRearName,
    createTime,
    media
)

/**
 * A null path deletes nothing, but the media notification is still sent. For a real path the
 * delete result is only logged, not returned to the caller.
 */
fun String?.deleteFileNotify() {
    if (this != null) {
        // 删除文件
        Logger.d("delFile删除结果=> ${FileUtils.delete(this)}")
    }
    // 通知图库
    FileMediaUtils.sendNotifyFile(this ?: "")
}
