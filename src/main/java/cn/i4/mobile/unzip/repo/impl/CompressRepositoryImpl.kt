package cn.i4.mobile.unzip.repo.impl

import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.model.WayConfig

import java.io.File

/**
 * 压缩任务实现类
 */
interface CompressRepositoryImpl {

    /**
     * 执行压缩任务
     */
    suspend fun executionTask(
        sourceFile:List<File>,
        wayConfig: WayConfig,
        formatConfig: ArchiveManage.Support,
        password:String,
        targetPath:String,
        progress: (Int) -> Unit = {},
        success: () -> Unit,
        fail:(String)->Unit
    )

}
