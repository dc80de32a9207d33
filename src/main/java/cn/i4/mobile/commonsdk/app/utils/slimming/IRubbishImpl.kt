package cn.i4.mobile.commonsdk.app.utils.slimming

import io.reactivex.Observable

/**
 * Each scan emits one FileDetailBean per item found. RubbishManage sends a category's
 * RubbishEntity only after that scan completes.
 */
interface IRubbishImpl {
    /**
     * 扫描缓存 软缓存数据
     */
    fun scanCacheRubbish(): Observable<FileDetailBean>

    /**
     * 扫描 卸载残留软件数据
     */
    fun scanUninstallRubbish(): Observable<FileDetailBean>

    /**
     * 扫描 广告 软件数据
     */
    fun scanAdvertisingRubbish(): Observable<FileDetailBean>

    /**
     * 扫描 安装包 软件数据
     */
    fun scanInstallPackageRubbish(): Observable<FileDetailBean>

    /**
     * 发送调用服务，发送扫描出的垃圾数据
     * 0) 缓存
     * 1) 卸载
     * 2) 广告
     * 3) 安装包
     */
    fun sendScanRubbishData(rubbishData: RubbishEntity)

}
