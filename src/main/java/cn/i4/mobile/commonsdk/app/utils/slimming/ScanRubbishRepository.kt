/*
 * Runs rubbish scans off the main thread and reports a scan result to a connected PC. Each scan
 * method wraps RubbishScanUtils helpers in an Observable that does its work on the IO scheduler
 * and delivers FileDetailBean items on the Android main thread, so subscribers can update the UI
 * directly. The helpers push items into the shared emitter and the repository completes the stream
 * once they return. sendScanRubbishData turns a RubbishEntity into Base64-encoded JSON and posts
 * it to the PC server address taken from ConnectState.
 */
package cn.i4.mobile.commonsdk.app.utils.slimming

import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.http.CommonApiService
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.utils.ConnectState
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.NetworkInfo
import cn.i4.mobile.commonsdk.app.utils.encrypt.BASE64
import cn.i4.mobile.commonsdk.app.utils.encrypt.GsonUtils

import com.blankj.utilcode.util.FileUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScanRubbishRepository : IRubbishImpl {

    /**
     * 扫描缓存垃圾
     * 文件系统缓存/应用缓存
     */
    override fun scanCacheRubbish(): Observable<FileDetailBean> =
        Observable.create<FileDetailBean> { emitter ->
            val root = FileUtils.getFileByPath(RubbishScanUtils.rootPath)
            //扫描文件系统
            RubbishScanUtils.scanFileCacheData(root, emitter)
            //扫描包名目录并获取数据
            RubbishScanUtils.scanApplicationCacheData(emitter)
            // Completion comes only after both the file-system pass and the application-cache pass
            // have emitted, so one stream carries both kinds of cache rubbish.
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    /**
     * 扫描已卸载残留垃圾
     * 已卸载应用残留
     */
    override fun scanUninstallRubbish(): Observable<FileDetailBean> =
        Observable.create<FileDetailBean> { emitter ->
            RubbishScanUtils.scanAppUninstallResidue(emitter)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    /**
     * 扫描日志推送广告垃圾
     */
    override fun scanAdvertisingRubbish(): Observable<FileDetailBean> =
        Observable.create<FileDetailBean> { emitter ->
            val root = FileUtils.getFileByPath(RubbishScanUtils.rootPath)
            RubbishScanUtils.scanSuffixFile(root, emitter)
            // The stream completes here only after scanSuffixFile has returned from walking the
            // whole tree under rootPath.
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * 扫描安装包
     */
    override fun scanInstallPackageRubbish(): Observable<FileDetailBean> =
        Observable.create<FileDetailBean> { emitter ->
            val root = FileUtils.getFileByPath(RubbishScanUtils.rootPath)
            RubbishScanUtils.scanInstallPackageFile(root, emitter)
            // Completes the stream once the install-package walk returns, so subscribers see every
            // package found before onComplete.
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    /**
     * Sends the result once and does not retry; both the success and the error callbacks only log.
     */
    override fun sendScanRubbishData(rubbishData: RubbishEntity) {
        val connectInfo = ConnectState.getConnectInfo()
        val scanResultEntity =
            ScanResultEntity(contentJson = rubbishData)
        val body = resultEncodeToString(scanResultEntity)
        val localAddress =
            if (connectInfo.serviceHost == "127.0.0.1") "127.0.0.1" else NetworkInfo.getIPAddress()
        val address = CommonApiService.getPcServerAddress(
            connectInfo.serviceHost,
            connectInfo.servicePort
        )
        Logger.d("send Slimming address >>> $address")
        connectInfo.requestLaunch(
            {
                // Relay connections go through the remote endpoint with named url and scanData
                // arguments. Every other mode uses the direct call.
                if (connectInfo.connectMode ==
                    ConnectMode.CONNECT_RELAY
                ) {
                    commonApiService.sendRubbishDataRemote("$localAddress:${connectInfo.localPort}",
                        url = address,
                        scanData = body)
                } else {
                    commonApiService.sendRubbishData("$localAddress:${connectInfo.localPort}",
                        address,
                        body)
                }
            }, {
                Logger.d("send rubbish success $it")
            }, {
                Logger.d("send rubbish error $it")
            })
    }

    /**
     * Serializes the entity with the skip-configured Gson and logs the JSON. It then serializes
     * again and Base64-encodes the UTF-8 bytes, which is the body the PC receives.
     */
    private fun resultEncodeToString(resultEntity: ScanResultEntity): String {
        Logger.d("json>>>>${GsonUtils.getSkipJson().toJson(resultEntity)}")
        return BASE64.encode(
            GsonUtils.getSkipJson().toJson(resultEntity).toByteArray()
        )
    }
}
