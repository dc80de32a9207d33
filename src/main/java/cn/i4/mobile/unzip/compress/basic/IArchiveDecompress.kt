package cn.i4.mobile.unzip.compress.basic

import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.UnzipHeader

/**
 * 基础的解压缩接口
 */
interface IArchiveDecompress {

    /**添加密码*/
    fun addPassword(password: String)

    /*** 状态回调 */
    fun addArchiveState(archiveState: ((ArchiveCode, String) -> Unit))

    /**
     * 设置进度回调看需求
     */
    fun addProgress(intervalTime: Int, progress: (Int) -> Unit)

    /** 构建整个压缩文件 */
    fun build()

    /**解压所有文件*/
    fun extract()

    /*** 获取头部信息 */
    fun getDecodeHeader(): MutableList<UnzipHeader>



}
