/*
 * Runs four scans from ScanRubbishRepository at once and collects each stream's items into the
 * cacheFileList slot whose index matches the category. When a stream completes, that slot is
 * passed to sendScanRubbishData. startScan disposes the earlier subscriptions before it resets the
 * slots. No scheduler is set here, so the callbacks run on whichever thread each Observable emits
 * on. Errors are only logged.
 */
package cn.i4.mobile.commonsdk.app.utils.slimming

import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * 清理数据管理类
 */
class RubbishManage {
    companion object {
        /**
         * A lazily created singleton; the constructor is still public, so separate instances can
         * also be made.
         */
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RubbishManage() }
    }

    var scanCacheDisposable: Disposable? = null
    var scanUninstallDisposable: Disposable? = null
    var scanAdvertisingDisposable: Disposable? = null
    var scanInstallPackageDisposable: Disposable? = null

    private var iRubbish: IRubbishImpl = ScanRubbishRepository()

    var cacheFileList: MutableList<RubbishEntity> = mutableListOf()

    fun startScan() {
        // Disposing first stops the old streams from appending into the slots that initData is
        // about to recreate.
        stopScan()
        initData()

        //扫描缓存
        scanCacheDisposable = iRubbish.scanCacheRubbish()
            .subscribe(
                fileDetailBeanConsumer(0),
                throwableConsumer(),
                actionComplete(0)
            )
        //扫描卸载残留
        scanUninstallDisposable = iRubbish.scanUninstallRubbish()
            .subscribe(
                fileDetailBeanConsumer(1),
                throwableConsumer(),
                actionComplete(1)
            )

        //扫描广告垃圾
        scanAdvertisingDisposable = iRubbish.scanAdvertisingRubbish()
            .subscribe(
                fileDetailBeanConsumer(2),
                throwableConsumer(),
                actionComplete(2)
            )

        //扫描安装包残留
        scanInstallPackageDisposable = iRubbish.scanInstallPackageRubbish()
            .subscribe(
                fileDetailBeanConsumer(3),
                throwableConsumer(),
                actionComplete(3)
            )
    }

    /**
     * After clear, each add(i, …) appends, so slot i always holds the entity whose fid is i; the
     * index-based callbacks rely on this.
     */
    private fun initData() {
        cacheFileList.clear()
        cacheFileList.add(0, RubbishEntity(0, 0, mutableListOf()))
        cacheFileList.add(1, RubbishEntity(1, 0, mutableListOf()))
        cacheFileList.add(2, RubbishEntity(2, 0, mutableListOf()))
        cacheFileList.add(3, RubbishEntity(3, 0, mutableListOf()))
    }

    private fun fileDetailBeanConsumer(index: Int): Consumer<FileDetailBean> = Consumer {
        addFileDetailBeanData(index, it)
    }

    private fun sendRubbishInfoService(index: Int) {
        Logger.d("sendRubbishInfoService -> 发送数据 ：${index}")
        iRubbish.sendScanRubbishData(cacheFileList[index])
    }

    /**
     * For example, files of 100 and 250 bytes leave the slot with two items and allSize 350.
     */
    private fun addFileDetailBeanData(index: Int, fileDetailBean: FileDetailBean) {
        cacheFileList[index].rubbishData.add(fileDetailBean)
        cacheFileList[index].allSize += fileDetailBean.fileSize
    }

    /**
     * Runs only on normal completion, so the category is sent once, holding everything collected
     * up to that point.
     */
    private fun actionComplete(index: Int): Action = Action {
        Logger.d("index :$index, data size :${FileOpenUtils.byte2FitMemorySize(cacheFileList[index].allSize, 2)}")

        sendRubbishInfoService(index)
    }

    /**
     * A disposed subscription delivers no more items or completion, so a stopped category is never
     * sent, though its partial data stays in cacheFileList.
     */
    fun stopScan() {
        RxUtils.disConnect(scanCacheDisposable)
        RxUtils.disConnect(scanUninstallDisposable)
        RxUtils.disConnect(scanAdvertisingDisposable)
        RxUtils.disConnect(scanInstallPackageDisposable)
    }

    /**
     * Shared by all four scans. After onError the completion action of that stream does not run,
     * so that category's data is never sent.
     */
    private fun throwableConsumer(): Consumer<Throwable> = Consumer {
        Logger.d("扫描出错：${it.message}")
    }

}
