/*
 * Scans shared storage for five kinds of reclaimable files and publishes the results through
 * observable state. runSearch rebuilds five buckets (indexes 0 to 4) and starts five coroutine
 * jobs: system cache (0), temp, log and empty-folder files (1), uninstall remnants (2), big files
 * (3) and APK packages (4). Each job feeds entries into its bucket through notify, which also
 * posts running totals. Each job's second callback calls notifySuccess, which marks that bucket
 * done and sorts it, and posts allSuccess once every bucket is done. All state lives in this
 * singleton and a new scan overwrites it.
 */
package cn.i4.mobile.slimming.data.source

import android.graphics.drawable.Drawable
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStore
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.mediadata.DocumentUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.RubbishEntity
import cn.i4.mobile.slimming.data.mode.RubbishFather
import cn.i4.mobile.slimming.utils.RubbishComparator
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Job

/**
 * As a singleton, every observer reads the same buckets, totals and job handles, so only one
 * scan's results exist at a time.
 */
object QueryRubbish {

  /**
   * VALUE is stored as a RubbishEntity fileType; it is distinct from the bucket index passed to
   * notify.
   */
  enum class RubbishType(val VALUE:Int){
    SYSTEM_CACHE(0),//系统缓存
    ADVERTISING_FOLDER(1),//广告文件夹
    ADVERTISING_LOG(2),//日志文件
    ADVERTISING_TEP(3),//临时文件
    ADVERTISING_OTHER(4),

    UNINSTALL_REMNANT(5),//残留
    BIG_FILE(6),//大文件

    PACKAGE_NOT_INSTALL(7),//安装包未安装
    PACKAGE_ALREADY_INSTALL(8),//安装包已安装
    PACKAGE_VERSION_OLD(9),
    PACKAGE_VERSION_NEW(10),
    APP_DATA(11),
  }



  /**
   * Each scan reassigns its field from inside its own coroutine; its loops poll isActive on that
   * field to stop early, and stopSearch cancels through it.
   */
  internal var jobSystemCache: Job? = null
  internal var jobBigFile: Job? = null
  internal var jobInstallPackage: Job? = null
  internal var jobAppData: Job? = null
  private var jobAdvertising: Job? = null

  //文件大小变化
  var fileChange: MutableLiveData<Long> = MutableLiveData()
  //垃圾文件源
  var rubbishSource: UnPeekLiveData<MutableList<RubbishFather>> = UnPeekLiveData()
  //是否扫描完毕
  var allSuccess: UnPeekLiveData<Boolean> = UnPeekLiveData()
  //变化的文件夹
  var dirChange: MutableLiveData<String> = MutableLiveData()

  //应用数据目录
  internal val APP_DATA_DIR = CommonUtils.rootPath + "/Android/data"
  //获取大文件最小值
  private const val MAX_FILE: Int = 1024 * 1024 * 20
  //累加的文件大小
  var accumulateSize: Long = 0L
  //字符串资源文件
  val array: Array<String> = StringUtils.getStringArray(R.array.slimming_rubbish)
  /**
   * 2.检测大文件排除列表
   */
  var queryImageSource: MutableList<String> = mutableListOf()

  /**
   * 2.检测大文件排除列表
   */
  var queryVideoSource: MutableList<String> = mutableListOf()
  /**
   * 默认图片
   */
  val defaultIcons: Drawable by lazy {
    ResourceUtils.getDrawable(R.mipmap.slimming_png_rubbish_file)
  }

  /**
   * Runs initData at first access, so the five buckets exist before any scan or observer reads
   * them.
   */
  init {
    initData()
  }

  /**
   * 初始化扫描数据
   */
  fun initData() {
    // These are setValue calls, which LiveData allows only on the main thread, so initData and
    // every caller of it must run there.
    fileChange.value = 0
    accumulateSize = 0L
    rubbishSource.value = mutableListOf()
    allSuccess.value = false
    dirChange.value = ""
    // The buckets are added in index order because notify and notifySuccess index the list
    // directly; array must hold at least five titles.
    rubbishSource.value?.apply {
      add(0, RubbishFather(array[0], 0))//第一步
      add(1, RubbishFather(array[1], 1))
      add(2, RubbishFather(array[2], 2))
      add(3, RubbishFather(array[3], 3))
      add(4, RubbishFather(array[4], 4))//第五步
    }
  }

  /**
   * 检测
   */
  fun runSearch() {
    // Each call below only starts a job and returns, so the five scans fill their buckets
    // independently rather than in this order.
    initData()

    queryApkSource()

    searchBigFile()

    searchAppFileData()

    scanSystemCache()

    //垃圾文件
    searchSuffixFile()
  }

  /**
   * 再扫描
   */
  fun againSearch() {
    // The empty list set here is replaced at once, because runSearch calls initData, which
    // rebuilds the five buckets.
    fileChange.value = 0
    rubbishSource.value = mutableListOf()
    allSuccess.value = false
    dirChange.value = ""
    accumulateSize = 0L

    runSearch()

  }

  /**
   * Recomputes totals from a caller-supplied list. For example, buckets holding entries of 100 and
   * 50 bytes, and of 30 bytes, get selectSize 150 and 30, and fileChange becomes 180.
   * accumulateSize is left as it was.
   */
  fun againCount(source: MutableList<RubbishFather>) {
    rubbishSource.value = source
    var totalSize = 0L
    rubbishSource.value?.forEach { father ->
      var selectSize = 0L
      father.rubbishEntity.forEach {
        totalSize += it.fileSize
        selectSize += it.fileSize
      }
      father.selectSize = selectSize
      /*当前父容器子数据是否展示*/
      father.isExpanded = false
    }
    fileChange.value = totalSize
  }


  /**
   * 停止扫描
   */
  @Point(value = "停止扫描", pid = 48002.0)
  fun stopSearch() {
    // Acts only while a scan is unfinished. Marking every bucket successful makes notify ignore
    // any late entries and lets allSuccess be posted.
    if (!allSuccess.value!!) {
      jobBigFile?.cancel()
      jobAdvertising?.cancel()
      jobAppData?.cancel()
      jobSystemCache?.cancel()
      jobInstallPackage?.cancel()

      val size = rubbishSource.value!!.size
      for (i in 0 until size) {
        notifySuccess(i)
      }
    }
  }

  /**
   * 扫描大文件
   */
  private fun searchBigFile() {
    jobBigFile = requestLaunchMain({
      // Each scan job stores its own Job first: the block may start before launch returns, and
      // would otherwise read the previous, finished scan's job and skip every file.
      jobBigFile = coroutineContext[Job]

      // The image and video paths are loaded before the walk so that filterDatabase can exclude
      // media files already indexed.
      queryImageSource = queryImageSource()
      queryVideoSource = queryVideoSource()

      search(jobBigFile, {
        // MAX_FILE is 20,971,520 bytes and the comparison is strict, so a file of exactly 20 MiB
        // is not reported.
        if (it.length() > MAX_FILE && filterDatabase(it.path))
          notify(
            3,
            RubbishEntity(RubbishType.BIG_FILE.VALUE, it)
          )
      }, CommonUtils.rootPath)
    }, {
      notifySuccess(3)
      Logger.d("queryRubbish scan bigFile success${rubbishSource}")
    }) {
      Logger.d("queryRubbish scan bigFile error$it")
    }
  }

  /**
   * 排除图片
   * 排除视频
   */
  internal fun filterDatabase(path: String) = if (queryImageSource.size != 0 && queryImageSource.contains(path)) false else !(queryVideoSource.size != 0 && queryVideoSource.contains(path))

  /**
   * 广告清扫
   */
  private fun searchSuffixFile() {
    jobAdvertising = requestLaunchMain({
      jobAdvertising = coroutineContext[Job]
      searchSuffixFile(File(CommonUtils.rootPath))
    }, {
      notifySuccess(1)
      Logger.d("queryRubbish scan SuffixFile success$it")
    }) {
      Logger.d("queryRubbish scan SuffixFile error$it")
    }
  }

  /**
   * 清除广告
   */
  fun searchSuffixFile(rootFile: File) {
    // Names are upper-cased, so ".TMP", ".tmp" and "Logs" all match. A directory named log, logs
    // or .log is reported whole and not descended into. Other directories are searched
    // recursively. A directory whose listing is null or empty is reported as a folder entry, but
    // notify keeps it only if its fileSize is positive.
    val files = rootFile.listFiles()
    if (files != null && files.isNotEmpty())
      files.forEach { file ->
        if (jobAdvertising?.isActive == false)
          return@forEach
        val name = file.name.uppercase()
        //tep
        if (name.endsWith(".tmp".uppercase()) && file.isFile)
          notify(
            1,
            RubbishEntity(
              RubbishType.ADVERTISING_TEP.VALUE, file
            )
          )
        //log
        if (file.isDirectory) {
          if (name == "log".uppercase() || name == "logs".uppercase() || name == ".log".uppercase())
            notify(
              1, RubbishEntity(
                RubbishType.ADVERTISING_LOG.VALUE, file
              )
            )
          else
            searchSuffixFile(file)
        } else {
          //log
          if (name.endsWith(".log".uppercase()) && file.isFile)
            notify(
              1, RubbishEntity(
                RubbishType.ADVERTISING_LOG.VALUE, file
              )
            )
        }
      }
    /**
     * 没有子文件
     */
    else if (rootFile.isDirectory)
      notify(
        1, RubbishEntity(
          RubbishType.ADVERTISING_FOLDER.VALUE, rootFile
        )
      )
  }

  // 查找应用残留
  private fun searchAppFileData() {
    jobAppData = requestLaunchMain({
      jobAppData = coroutineContext[Job]
      val appDataDir = File(APP_DATA_DIR).listFiles()

      // 1. 排除已安装应用
      appDataDir?.forEach { file ->  // file 为 /Android/data 下的所有文件夹详情信息
        if (jobAppData?.isActive != false) {
          var isUnInstall = false
          // 判断是否为应用目录
          if (file.isDirectory) {
            val packageName = file.name
            Logger.d("packageName====>" + file.path)
            // This holds true when the package is installed. Folders of installed apps are
            // skipped.
            isUnInstall = AppUtils.isAppInstalled(packageName)
          }
          // 2. 未安装应用留下的目录属于残留文件
          if (!isUnInstall || !file.isDirectory) {
            search(jobAppData, {
              val rubbishEntity = RubbishEntity(RubbishType.UNINSTALL_REMNANT.VALUE, it)
              if (rubbishEntity.fileSize > 0)
                notify(2, rubbishEntity)
            }, file.path)
          }
        }
      }
    }, {
      notifySuccess(2)
      Logger.d("queryRubbish scan appCache success${rubbishSource}")
    }) {
      Logger.d("queryRubbish scan appCache error$it")
    }
  }


  /**
   * 扫描系统数据缓存
   */
  private fun scanSystemCache() {
    jobSystemCache = requestLaunchMain({
      jobSystemCache = coroutineContext[Job]
      // 3. 系统应用在 /Android/data 下的缓存目录
      val appDataSystem = File(APP_DATA_DIR).listFiles() // 获取应用数据目录
      // Only a folder whose cache subdirectory exists and whose name is an installed system
      // package is considered. That package produces one entry for the whole cache directory.
      appDataSystem?.forEach { file ->
        if (jobSystemCache?.isActive != false) {
          val cacheFiles = File(file.path + "/cache")
          val packageName = file.name
          if (cacheFiles.exists()
            && AppUtils.isAppInstalled(packageName)
            && AppUtils.isAppSystem(packageName)
          ) {
            val rubbishEntity = RubbishEntity(RubbishType.SYSTEM_CACHE.VALUE, cacheFiles)
            // The size is reset to 0 and rebuilt as the sum of every file found by search; for
            // example, files of 4 KB and 6 KB give 10 KB. Caches totalling zero are not reported.
            rubbishEntity.fileSize = 0
            rubbishEntity.appPackage = packageName
            search(jobSystemCache, { file ->
              rubbishEntity.fileSize += file.length()
            }, cacheFiles.path)
            if (rubbishEntity.fileSize > 0) {
              notify(0, rubbishEntity)
              Logger.d("cacheFiles ： ${cacheFiles.path}")
            }
          }
        }
      }
    }, {
      notifySuccess(0)
      Logger.d("queryRubbish scan systemCache success${rubbishSource}")
    }) {
      Logger.d("queryRubbish scan systemCache error$it")
    }
  }


  /**
   * 扫描安装包
   */
  private fun queryApkSource() {
    jobInstallPackage = requestLaunchMain({
      jobInstallPackage = coroutineContext[Job]
      // Queries the MediaStore files table for APK mime-type rows, newest first.
      var  tableUri = MediaStore.Files.getContentUri("external")
      //子sql语句
      var whereClause = "mime_type = ? "
      //指定子句占位符参数的值
      var whereArgs = arrayOf("application/vnd.android.package-archive")
      moveToNextMediaStore(
        tableUri,
        DocumentUtils.getProjection(),
        whereClause,
        whereArgs,
        "date_modified desc"
      ) {
        // return@moveToNextMediaStore skips only the current row; the query keeps iterating.
        if (jobInstallPackage?.isActive == false)
          return@moveToNextMediaStore
        val entity = RubbishEntity()
        entity.filePath = it.getColumnString(MediaStore.MediaColumns.DATA)
        val file = File(entity.filePath)
        entity.fileName = file.name
        entity.createTime = file.lastModified()
        entity.fileSize = file.length()
        // When getApkInfo returns null, the entity keeps its default fileType but is still passed
        // to notify.
        val info: AppUtils.AppInfo? = AppUtils.getApkInfo(entity.filePath)// 1.这是apk文件
        info?.apply {
          entity.appPackage = this.packageName
          entity.versionName = this.versionName
          // 判断该apk应用是否被安装过
          if (AppUtils.isAppInstalled(entity.appPackage)) {
            val existVersionCode = AppUtils.getAppVersionCode(entity.appPackage)//2.该应用已安装，比较版本
             // For an installed versionCode of 10, an APK with 12 becomes PACKAGE_VERSION_NEW, one
             // with 8 becomes PACKAGE_VERSION_OLD, and one with 10 becomes
             // PACKAGE_ALREADY_INSTALL.
             entity.fileType = when {
              this.versionCode > existVersionCode -> RubbishType.PACKAGE_VERSION_NEW.VALUE
              this.versionCode < existVersionCode -> RubbishType.PACKAGE_VERSION_OLD.VALUE
              else -> RubbishType.PACKAGE_ALREADY_INSTALL.VALUE//3.重复安装包
            }
          } else {
            entity.fileType = RubbishType.PACKAGE_NOT_INSTALL.VALUE//4.从未安装过
          }
        }
        notify(4, entity)
      }
    }, {
      notifySuccess(4)
      Logger.d("queryRubbish scan install success${rubbishSource}")
    }) {
      Logger.d("queryRubbish scan install error$it")
    }

  }

  /**
   * 查询图片
   */
  internal fun queryImageSource(): MutableList<String> {
    // Collects the DATA path of every indexed image; filterDatabase checks candidates against this
    // list with a linear contains.
    val pathList = mutableListOf<String>()
    moveToNextMediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, sortOrder = "date_modified desc") {
      pathList.add(it.getColumnString(MediaStore.MediaColumns.DATA))
    }
    return pathList
  }

  /**
   * 查询视频
   */
  internal fun queryVideoSource(): MutableList<String> {
    val pathList = mutableListOf<String>()
    moveToNextMediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, sortOrder = "date_modified desc") {
      pathList.add(it.getColumnString(MediaStore.MediaColumns.DATA))
    }
    return pathList
  }

  /**
   * Walks the tree depth-first and calls result for files only. A missing path, or a directory
   * with a null or empty listing, returns without action. A null job is treated as inactive, so
   * nothing is reported. Activity is checked per entry, so a cancel stops both descent and
   * reporting.
   */
  fun search(job: Job?, result: (File) -> Unit = {}, path: String) {
    val file = File(path)
    if (file.exists()) {
      val files = file.listFiles()
      if (files == null || files.isEmpty()) {
        return
      }
      files.forEach {
        val active = job?.isActive ?: false
        if (it.isDirectory && active) {
          search(job, result, it.path)
        }
        if (it.exists() && it.isFile && !it.isDirectory && active) {
          result(it)
        }
      }
    }
  }


  internal fun notifySuccess(index: Int) {
    // Can run twice for a bucket, once from its scan callback and once from stopSearch; the second
    // run sorts again and may post allSuccess again.
    val title = array[index]
    val buckets = rubbishSource.value!!
    val size = buckets[index].rubbishEntity.size
    Logger.d(
      "name ->" + title + " scan success , data length -> " + size + " , data size -> " + FileOpenUtils.byte2FitMemorySize(
        buckets[index].selectSize,
        2
      )
    )
    buckets[index].success = true
    // Sorting happens here, after the bucket is closed, because notify only appends.
    Collections.sort(buckets[index].rubbishEntity, RubbishComparator())
    if (isAllSelect())
      allSuccess.postValue(true)
  }

  /**
   * Returns true only when every bucket has success set; an empty list also yields true.
   */
  fun isAllSelect(): Boolean {
    rubbishSource.value!!.forEach {
      if (!it.success)
        return false
    }
    return true
  }


  internal fun notify(index: Int, item: RubbishEntity) {
    // Entries for a finished bucket, or with a non-positive size, are dropped. postValue is used
    // so that scan jobs may call this off the main thread; LiveData delivers only the latest
    // pending value. Example: entries of 3 MB and then 2 MB raise accumulateSize, and so
    // fileChange, to 5 MB.
    if (!rubbishSource.value!!.get(index).success && item.fileSize > 0) {
      dirChange.postValue(item.filePath)
      accumulateSize += item.fileSize
      fileChange.postValue(accumulateSize)
      rubbishSource.value?.get(index)?.apply {
        selectSize+=item.fileSize
        rubbishEntity.add(item)
      }
    }

  }

}
