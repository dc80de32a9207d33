/*
 * Runs one compression job for the chosen archive format and reports its outcome through the
 * caller's progress, success and fail lambdas. The format's task is looked up first, and the state
 * listener, way config and progress listener are all attached before execute starts the work. A
 * successful run also stores targetPath through archiveDao. When getSupportCompress returns null
 * for the format, nothing runs and none of the three lambdas is ever called.
 */
package cn.i4.mobile.unzip.repo

import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.db.ArchiveDao
import cn.i4.mobile.unzip.db.ArchiveTable
import cn.i4.mobile.unzip.model.WayConfig
import cn.i4.mobile.unzip.repo.impl.CompressRepositoryImpl
import cn.i4.mobile.unzip.util.sendCompressResultPoint

import java.io.File

import javax.inject.Inject

class CompressRepository @Inject constructor() : CompressRepositoryImpl {
    @Inject
    lateinit var archiveDao: ArchiveDao

    override suspend fun executionTask(
        sourceFile: List<File>,
        wayConfig: WayConfig,
        formatConfig: ArchiveManage.Support,
        password: String,
        targetPath: String,
        progress: (Int) -> Unit,
        success: () -> Unit,
        fail: (String) -> Unit,
    ) {
        val task = ArchiveManage.getSupportCompress(formatConfig)
        task?.apply {
            addArchiveState { archiveCode, msg ->
                when (archiveCode) {
                    // START needs no action; only the final codes reach the caller.
                    ArchiveCode.START -> {

                    }
                    // The target path is recorded before success runs, and the result point is
                    // sent after it.
                    ArchiveCode.SUCCESS -> {
                        archiveDao.insertSingle(ArchiveTable(targetPath))
                        success.invoke()
                        // 任务结果
                        sendCompressResultPoint(true, msg)
                    }
                    else -> {
                        // 任务结果
                        sendCompressResultPoint(false, msg)
                        // Any code other than START and SUCCESS counts as a failure, and msg is
                        // passed on as the reason.
                        fail.invoke(msg)
                    }
                }
            }
            addWayConfig(wayConfig)
            addProgress(200) {
                progress.invoke(it)
            }
            execute(sourceFile.toMutableList(), targetPath, password)

            // This runs after execute returns, whichever state the listener received.
            FileMediaUtils.sendNotifyFile(targetPath)
        }
    }
}
