package cn.i4.mobile.unzip.compress.basic

import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.model.WayConfig

import java.io.File

/**
 * 基础的压缩接口
 */
interface IArchiveCompress {


    /**
     * This is the only method here that accepts a WayConfig, so it is set separately from execute.
     */
    fun addWayConfig(wayConfig: WayConfig)

    /*** 状态回调 */
    fun addArchiveState(archiveState: ((ArchiveCode, String) -> Unit))

    /**
     * 设置进度回调看需求
     */
    fun addProgress(interval: Int, progress: (Int) -> Unit)

    /**
     * 执行压缩
     * @param sourceFile 原压缩文件集合
     * @param targetPath 压缩后文件名称 绝对路径
     * @param password 密码 有的压缩没有密码情况
     */
    fun execute(sourceFile: MutableList<File>, targetPath: String, password: String)
}
