/*
 * Manages wallpaper, ringtone and document downloads through the Aria download library and mirrors
 * each task's progress into Room tables. Each start method registers this object with Aria and
 * launches a coroutine. That coroutine creates the target folder, builds a file path from the item
 * name and the URL's extension, inserts a placeholder row with status 5 if none exists, and
 * creates an Aria task. The method returns a Deferred that yields the created task ids once the
 * coroutine ends. Callbacks routed through the listener proxy all go to saveOrUpdataFileData,
 * which updates rows by task state on one thread and posts a refresh event.
 */
package cn.i4.mobile.commonsdk.app.utils.download

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.ext.isAudio
import cn.i4.mobile.commonsdk.app.ext.isDocument
import cn.i4.mobile.commonsdk.app.ext.isImage
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 音频、图片下载管理
 */
class DownloadUtils {

    companion object {

        /**
         * Built on first use of instance, and the SYNCHRONIZED mode makes concurrent first callers
         * share one object, so Aria.init in the initialiser runs once for it.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DownloadUtils() }
    }

    init {
        // Aria has to be initialised with the application context before any Aria.download call in
        // the methods below.
        Aria.init(Utils.getApp())
    }

    /**
     * Wallpaper items keyed by maxUrl, filled as photo downloads start; a later item with the same
     * URL replaces the earlier one.
     */
    val allPhotos: HashMap<String, WallpaperItem> by lazy { hashMapOf<String, WallpaperItem>() }

    /**
     * Ringtone items keyed by mp3Url. Start coroutines write it and the database thread reads it,
     * so every access in this class is wrapped in synchronized(allAudios). Callbacks take
     * ringName, person and duration from it.
     */
    val allAudios: HashMap<String, RingtoneItem> by lazy { hashMapOf<String, RingtoneItem>() }

    //获取没有完成的任务
    fun getAllNotCompleteTask(): List<DownloadEntity>? {
        return Aria.download(this@DownloadUtils).allNotCompleteTask
    }

    //获取下载实体类
    fun getDownloadEntity(taskId: Long): DownloadEntity? {
        return Aria.download(this@DownloadUtils).getDownloadEntity(taskId)
    }

    //获取下载实体类
    fun getDownloadEntity(url: String): DownloadEntity? {
        // When several tasks share the URL, only the first entity is returned.
        return Aria.download(this@DownloadUtils).getFirstDownloadEntity(url)
    }

    fun resumeTask(taskId: Long) {
        // Registering before load lets the resumed task's callbacks reach this object through the
        // listener proxy.
        Aria.download(this@DownloadUtils).register()
        Aria.download(this@DownloadUtils).load(taskId).resume()
    }

    fun stopTask(taskId: Long) {
        Aria.download(this@DownloadUtils).register()
        Aria.download(this@DownloadUtils).load(taskId).stop()
    }

    fun cancelTask(taskId: Long) {
        Aria.download(this@DownloadUtils).register()
        // The true argument asks Aria to remove the downloaded file as well as the task.
        Aria.download(this@DownloadUtils).load(taskId).cancel(true)
    }

    fun getTaskState(taskId: Long): Int {
        // Reads the state without registering; the returned code is the same one
        // saveOrUpdataFileData switches on, e.g. 4 while running and 1 when complete.
        return Aria.download(this@DownloadUtils).load(taskId).taskState
    }

    /**
     * 开始下载图片
     * @param item 下载信息
     */
    fun startDownloadPhotos(item: WallpaperItem): Deferred<List<Long>> {
        return startDownloadPhotos(mutableListOf(item))
    }

    /**
     * 开始下载图片
     * @param items 下载队列
     */
    fun startDownloadPhotos(items: MutableList<WallpaperItem>?): Deferred<List<Long>> {
        // Register before any task is created so its start and running callbacks are routed here.
        Aria.download(this@DownloadUtils).register()
        val taskIds = mutableListOf<Long>()
        // The block runs as a coroutine whose Job is kept for the returned Deferred; the third
        // lambda receives a thrown error and only logs it.
        val job = requestLaunchMain({
            FileUtils.createOrExistsDir(File(CommonUtils.downloadWallpaperPath))
            // A null list ends the block at once, so the Deferred yields an empty list.
            for (item in items ?: return@requestLaunchMain) {
                if (item == null) continue
                if (RegexUtils.isURL(item.maxUrl)) {
                    allPhotos[item.maxUrl] = item
                    val urlPath = item.maxUrl.substringBefore("?").substringBefore("#")
                    val last = urlPath.lastIndexOf(".")
                    var typeName = if (last != -1 && last > urlPath.lastIndexOf("/")) {
                        urlPath.substring(last)
                    } else {
                        ".jpg"
                    }
                    val photoPath = CommonUtils.downloadWallpaperPath + item.name + typeName
                    // Item names are not checked, so a name such as "../x" could resolve outside
                    // the wallpaper folder; such items are logged and skipped without creating a
                    // task.
                    if (!isInsideDir(CommonUtils.downloadWallpaperPath, photoPath)) {
                        LogUtils.e("下载出现错误", "错误==$photoPath")
                        continue
                    }
                    // A placeholder row is inserted only when the URL has no row yet, so
                    // downloading the same wallpaper again reuses the existing row.
                    if (ComDatabase.getInstance().photoDao().findByPhotoUrl(item.maxUrl) == null) {
                        PhotoEntity().apply {
                            photoUrl = item.maxUrl
                            status = 5
                            lastTime = System.currentTimeMillis()
                        }.let {
                            ComDatabase.getInstance().photoDao().insertAll(it)
                        }
                    }
                    // create() returns the new task id. ignoreFilePathOccupy lets a repeat
                    // download to the same path be created rather than refused by Aria's
                    // path-occupied check.
                    taskIds.add(Aria.download(this@DownloadUtils).load(item.maxUrl)
                            .option(HttpOption().apply { useServerFileName(true) })
                            .setFilePath(photoPath)
                            .ignoreFilePathOccupy()
                            .create())
                } else {
                    // Each item with an invalid URL shows its own toast, switched to the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(R.string.public_download_address_not_exist)
                    }
                }
            }
        }, {}, {
            // If the block throws, ids already added stay in taskIds and are still returned.
            LogUtils.e("下载出现错误", "错误==${it.message}")
        })
        // Ids are added inside the launched block, so the list is handed over once that block has
        // run.
        return GlobalScope.async { job.join(); taskIds }
    }

    /**
     * 单独开始下载音频
     *
     * @param item 下载信息
     */
    fun startDownloadAudios(item: RingtoneItem): Deferred<List<Long>> {
        return startDownloadAudios(mutableListOf(item))
    }

    /**
     * 批量开始下载音频
     *
     * @param items 下载队列
     */
    fun startDownloadAudios(items: MutableList<RingtoneItem>?): Deferred<List<Long>> {
        Aria.download(this@DownloadUtils).register()
        val taskIds = mutableListOf<Long>()
        val job = requestLaunchMain({
            FileUtils.createOrExistsDir(File(CommonUtils.downloadRingtonePath))
            // Unlike the photo loop, items here are not null-checked.
            for (item in items ?: return@requestLaunchMain) {
                if (RegexUtils.isURL(item.mp3Url)) {
                    synchronized(allAudios) { allAudios[item.mp3Url] = item }
                    val urlPath = item.mp3Url.substringBefore("?").substringBefore("#")
                    val last = urlPath.lastIndexOf(".")
                    val type = if (last != -1 && last > urlPath.lastIndexOf("/")) {
                        urlPath.substring(last)
                    } else {
                        ".mp3"
                    }
                    // Spaces are removed from the name, e.g. "My Song" with URL ".../a.ogg" gives
                    // "MySong.ogg" inside the ringtone folder.
                    val downloadPath = CommonUtils.downloadRingtonePath + item.name.replace(" ", "") + type
                    if (!isInsideDir(CommonUtils.downloadRingtonePath, downloadPath)) {
                        LogUtils.e("下载出现错误", "错误==$downloadPath")
                        continue
                    }
                    //未曾下载过则保存
                    if (ComDatabase.getInstance().audioDao().findByAudioUrl(item.mp3Url) == null) {
                        // Reads the item back from the map instead of using item, so if another
                        // call stored a newer item for the same URL, that item's metadata is
                        // saved.
                        val data = synchronized(allAudios) { allAudios[item.mp3Url] }
                        AudioEntity().apply {
                            audioUrl = item.mp3Url
                            status = 5
                            data?.apply {
                                fileName = ringName
                                // A null or empty person is stored as the localized unknown-singer
                                // string.
                                audioArtistName = if (person.isNullOrEmpty()) {
                                    StringUtils.getString(R.string.public_ring_unknown_singer)
                                } else {
                                    person
                                }
                                audioDuration = duration
                            }
                            lastTime = System.currentTimeMillis()
                        }.let {
                            ComDatabase.getInstance().audioDao().insertAll(it)
                        }
                    }
                    taskIds.add(Aria.download(this@DownloadUtils).load(item.mp3Url)
                            .option(HttpOption().apply { useServerFileName(true) })
                            .setFilePath(downloadPath)
                            .ignoreFilePathOccupy()
                            .create())
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(R.string.public_download_address_not_exist)
                    }
                }
            }
        }, {}, {
            LogUtils.e("下载出现错误", "错误==${it.message}")
        })
        // The Deferred waits for the launched block, so its list holds every id added before the
        // block ended.
        return GlobalScope.async { job.join(); taskIds }
    }

    /**
     * 下载文档
     *
     * @param downloadPath 文件下载地址
     * @param filePath 文件下载后保存的路径
     */
    fun startDownloadDocs(downloadPath: String, filePath: String): Deferred<Long> {
        Aria.download(this@DownloadUtils).register()
        // Stays -1 when the URL is invalid or the block throws before create() returns.
        var taskId: Long = -1
        val job = requestLaunchMain({
            if (RegexUtils.isURL(downloadPath)) {
                taskId = Aria.download(this@DownloadUtils).load(downloadPath)
                        .setFilePath(filePath)
                        .ignoreFilePathOccupy()
                        .create()
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(R.string.public_download_address_not_exist)
                }
            }
        }, {}, {
            LogUtils.e("下载出现错误", "错误==${it.message}")
        })
        // Callers receive -1 when no task was created.
        return GlobalScope.async { job.join(); taskId }
    }

    /**
     * Canonical paths resolve ".." and links before the comparison. For example, dir "/s/wall/"
     * and path "/s/wall/../x.jpg" give "/s/x.jpg", which does not start with "/s/wall/", so the
     * result is false. Trimming the trailing separator and then appending one keeps "/s/wallx/a"
     * from matching "/s/wall" and excludes the folder itself.
     */
    private fun isInsideDir(dir: String, path: String): Boolean {
        val base = File(dir).canonicalFile
        val target = File(path).canonicalFile
        return target.path.startsWith(base.path.trimEnd(File.separatorChar) + File.separator)
    }

    /**
     * Every callback only forwards the task; the branch taken later depends on task.state, not on
     * which callback fired.
     */
    fun taskStart(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun running(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun taskComplete(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun taskStop(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun taskWait(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun tasCancel(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun taskFail(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    // One thread, so callback updates run in the order the callbacks fired.
    private val dbDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Every callback comes here, and the branch is chosen by task.state, not by which callback
     * fired. Each call starts its own coroutine on one shared thread, so updates from back-to-back
     * callbacks run in the order they fired.
     */
    private fun saveOrUpdataFileData(task: DownloadTask) = GlobalScope.launch(dbDispatcher) {
        LogUtils.e("下载状态", "task==${task.state}")
        when (task.state) {
            // Rows are only updated here, never created, so a task whose URL has no row changes
            // nothing in the database.
            4 -> {
                //运行中
                //图片
                if (isImage(task.key)) {
                    ComDatabase.getInstance().photoDao().findByPhotoUrl(task.key)?.apply {
                        photoUrl = task.key
                        taskId = task.downloadEntity.id
                        status = 1
                        fileName = FileUtils.getFileNameNoExtension(task.downloadEntity.filePath)
                        // Photo rows store only the percent, while audio rows also store bytes
                        // downloaded and total size.
                        progress = task.percent
                    }?.let {
                        ComDatabase.getInstance().photoDao().update(it)
                    }
                }
                //音频
                if (isAudio(task.key)) {
                    val audioEntity = ComDatabase.getInstance().audioDao().findByAudioUrl(task.key)
                    val ringtoneItem = synchronized(allAudios) { allAudios[task.key] }
                    audioEntity?.apply {
                        audioUrl = task.key
                        taskId = task.downloadEntity.id
                        audioPath = task.filePath
                        ringtoneItem?.run {
                            fileName = ringName
                            audioArtistName = if (person.isNullOrEmpty()) {
                                StringUtils.getString(R.string.public_ring_unknown_singer)
                            } else {
                                person
                            }
                            audioDuration = duration
                        }
                        progress = task.percent
                        audioDownloadSize = task.currentProgress
                        status = 1
                        audioSize = task.fileSize
                    }?.let {
                        ComDatabase.getInstance().audioDao().update(it)
                    }
                }
                // Posted for every running task, including keys that are neither image nor audio.
                LiveEventBus.get<Int>("refresh_download_data").post(1)
            }
            // On completion, status 0 and the final path are saved, and the system is asked to
            // scan the file so media apps can see it.
            1 -> {
                //完成
                //图片
                if (isImage(task.key)) {
                    ComDatabase.getInstance().photoDao().findByPhotoUrl(task.key)?.apply {
                        photoUrl = task.key
                        taskId = task.downloadEntity.id
                        lastTime = System.currentTimeMillis()
                        status = 0
                        photoPath = task.filePath
                    }?.let {
                        ComDatabase.getInstance().photoDao().update(it)
                    }
                    LiveEventBus.get<Int>("refresh_download_data").post(0)
                    FileUtils.notifySystemToScan(task.filePath)
                }
                //音频
                if (isAudio(task.key)) {
                    val audioEntity = ComDatabase.getInstance().audioDao().findByAudioUrl(task.key)
                    val ringtoneItem = synchronized(allAudios) { allAudios[task.key] }
                    audioEntity?.apply {
                        audioUrl = task.key
                        taskId = task.downloadEntity.id
                        audioPath = task.filePath
                        ringtoneItem?.run {
                            fileName = ringName
                            audioArtistName = if (person.isNullOrEmpty()) {
                                StringUtils.getString(R.string.public_ring_unknown_singer)
                            } else {
                                person
                            }
                            audioDuration = duration
                        }
                        lastTime = System.currentTimeMillis()
                        status = 0
                    }?.let {
                        ComDatabase.getInstance().audioDao().update(it)
                    }
                    LiveEventBus.get<Int>("refresh_download_data").post(0)
                    FileUtils.notifySystemToScan(task.filePath)
                }
                //文档转换一下状态
                if (isDocument(task.key)) {
                    // Document rows are looked up by the saved file path rather than the URL.
                    ComDatabase.getInstance().documentShowDao().getDocumentShowByFilePath(task.filePath)?.let {
                        ComDatabase.getInstance().documentShowDao().update(it.apply {
                            transitionState = 0
                        })
                    }
                }
            }
            // The waiting state resets status to 5, the value the start methods insert, and posts
            // no refresh event.
            3 -> {
                //等待
                //图片
                if (isImage(task.key)) {
                    ComDatabase.getInstance().photoDao().findByPhotoUrl(task.key)?.apply {
                        photoUrl = task.key
                        taskId = task.downloadEntity.id
                        status = 5
                        fileName = FileUtils.getFileNameNoExtension(task.downloadEntity.filePath)
                    }?.let {
                        ComDatabase.getInstance().photoDao().update(it)
                    }
                }
                //音频
                if (isAudio(task.key)) {
                    val audioEntity = ComDatabase.getInstance().audioDao().findByAudioUrl(task.key)
                    val ringtoneItem = synchronized(allAudios) { allAudios[task.key] }
                    audioEntity?.apply {
                        audioUrl = task.key
                        audioPath = task.filePath
                        taskId = task.downloadEntity.id
                        ringtoneItem?.run {
                            fileName = ringName
                            audioArtistName = if (person.isNullOrEmpty()) {
                                StringUtils.getString(R.string.public_ring_unknown_singer)
                            } else {
                                person
                            }
                            audioDuration = duration
                        }
                        status = 5
                    }?.let {
                        ComDatabase.getInstance().audioDao().update(it)
                    }
                }
            }
            // On stop, only audio rows change, to status 4; photo rows keep their last status, but
            // the event is posted for every key type.
            2 -> {
                //停止
                //音频
                if (isAudio(task.key)) {
                    ComDatabase.getInstance().audioDao().findByAudioUrl(task.key)?.apply {
                        status = 4
                    }?.let {
                        ComDatabase.getInstance().audioDao().update(it)
                    }
                }
                LiveEventBus.get<Int>("refresh_download_data").post(4)
            }
            0 -> {
                //失败

                //图片
                if (isImage(task.key)) {
                    ComDatabase.getInstance().photoDao().findByPhotoUrl(task.key)?.apply {
                        photoUrl = task.key
                        taskId = task.downloadEntity.id
                        // A task that reports failure after already completing keeps status 0;
                        // otherwise the row is marked 3.
                        status = if (task.isComplete) 0 else 3
                        fileName = FileUtils.getFileNameNoExtension(task.downloadEntity.filePath)
                    }?.let {
                        ComDatabase.getInstance().photoDao().update(it)
                    }
                }
                //音频
                if (isAudio(task.key)) {
                    val audioEntity = ComDatabase.getInstance().audioDao().findByAudioUrl(task.key)
                    val ringtoneItem = synchronized(allAudios) { allAudios[task.key] }
                    audioEntity?.apply {
                        audioUrl = task.key
                        taskId = task.downloadEntity.id
                        audioPath = task.filePath
                        ringtoneItem?.run {
                            fileName = ringName
                            audioArtistName = if (person.isNullOrEmpty()) {
                                StringUtils.getString(R.string.public_ring_unknown_singer)
                            } else {
                                person
                            }
                            audioDuration = duration
                        }
                        status = if (task.isComplete) 0 else 3
                    }?.let {
                        ComDatabase.getInstance().audioDao().update(it)
                    }
                }
                // Toasts must show on the main thread; this coroutine runs on a background thread.
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(R.string.public_wallpaper_download_fail)
                }
                LiveEventBus.get<Int>("refresh_download_data").post(if (task.isComplete) 0 else 3)
            }
            // State 7 deletes audio and document rows; photo rows are left in place.
            7 -> {
                //删除之后的一次性逻辑
                //音频
                if (isAudio(task.key)) {
                    ComDatabase.getInstance().audioDao().findByAudioUrl(task.key)?.let {
                        ComDatabase.getInstance().audioDao().delete(it)
                    }
                }
                //文档
                if (isDocument(task.key)) {
                    ComDatabase.getInstance().documentShowDao().getDocumentShowByFilePath(task.filePath)?.let {
                        ComDatabase.getInstance().documentShowDao().delete(it)
                    }
                }
                LiveEventBus.get<Int>("refresh_download_data").post(3)
            }
        }
    }
}
