/*
 * Decompresses a batch of archives. build clears the previous batch, picks a decompressor for each
 * path by its extension, and sets it up with the source, the password, a new output directory and
 * a state callback. That callback deletes the output directory on any state other than START or
 * SUCCESS, stores each success in the DAO, and keeps the latest code for each archive path. The
 * password, header and extraction calls then use the decompressors kept in archiveManageMap, so
 * build or verifyPassword must run first.
 */
package cn.i4.mobile.unzip.repo

import cn.i4.mobile.commonsdk.app.ext.addSeparator
import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.ext.path2NameNotSuffix
import cn.i4.mobile.commonsdk.app.ext.toResource
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.mediadata.FileMediaUtils
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.ArchiveManage
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.compress.basic.ArchiveDeCompress
import cn.i4.mobile.unzip.db.DecompressDao
import cn.i4.mobile.unzip.db.DecompressTable
import cn.i4.mobile.unzip.model.ArchiveState
import cn.i4.mobile.unzip.model.DecodePost
import cn.i4.mobile.unzip.repo.impl.DecompressRepositoryImpl
import cn.i4.mobile.unzip.util.repatriateFile
import javax.inject.Inject
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ArchiveAdapter @Inject constructor(private var archiveDao: DecompressDao) :
    DecompressRepositoryImpl {

    /**
     * Keyed by archive path, so a repeated path replaces the earlier decompressor.
     */
    private val archiveManageMap = mutableMapOf<String, ArchiveDeCompress>()
    private val decompressData = mutableListOf<DecodePost>()
    private var archiveState: (code: ArchiveCode, msg: String) -> Unit = { _, _ -> }
    /**
     * Replaced on every build call; archives built by verifyPassword reuse the path from the last
     * build.
     */
    private var targetPath = CommonUtils.rootPath

    //缓存每一个压缩包路径对应的解压状态
    private val extractStateMap: MutableMap<String, ArchiveCode> = mutableMapOf()

    override suspend fun build(
        decodePost: List<DecodePost>,
        state: (code: ArchiveCode, msg: String) -> Unit,
        targetPath: String
    ) {
        // Clears the previous batch so the maps and the list hold only this call's archives.
        recycle()
        this.archiveState = state
        this.targetPath = targetPath
        decompressData.addAll(decodePost)
        // If building any decoder throws, the flow stops, later archives are not built, and state
        // gets FAIL once with a fixed message.
        decompressData
            .asFlow()
            .onEach {
                buildDecoder(it)
            }
            .catch { state(ArchiveCode.FAIL, "unknown exception") }
            .collect()
    }

    private suspend fun buildDecoder(decodePost: DecodePost) {
        // An unknown extension reports NOT_SUPPORT and skips this archive; a null from
        // getSupportDeCompress skips it with no report.
        val support = parseFormat(decodePost.path) ?: return archiveState(
            ArchiveCode.NOT_SUPPORT,
            R.string.unzip_preview_format_not.toResource()
        )

        val supportDeCompress =
            ArchiveManage.getSupportDeCompress(support) ?: return
        // The output directory is the target path plus the archive name without its suffix:
        // "/x/a.zip" with target "/out" gives "/out/a", which repatriateFile(false) then changes.
        val decompressPath =
            "${targetPath.addSeparator()}${decodePost.path.path2NameNotSuffix()}".repatriateFile(
            false
        )
        supportDeCompress.addSourcePath(decodePost.path)
        supportDeCompress.addPassword(decodePost.password)
        supportDeCompress.addTargetPath(decompressPath)
        supportDeCompress.addArchiveState { state, message ->
            if (state != ArchiveCode.START && state != ArchiveCode.SUCCESS) {
                //解压失败或者异常，删除解压目录
                FileMediaUtils.deleteFileNotify(decompressPath)
            }

            // Only a success is stored, as the source path with the output path the decompressor
            // reports.
            if (state == ArchiveCode.SUCCESS) {
                archiveDao.insertSingle(
                    DecompressTable(
                        decodePost.path,
                        supportDeCompress.getDecompressPath()
                    )
                )
            }
            extractStateMap[decodePost.path] = state
            archiveState(state, message)
        }
        supportDeCompress.build()
        // Stored only after build() returns, so a failed build leaves no entry for this path.
        archiveManageMap[decodePost.path] = supportDeCompress
    }

    override suspend fun isHavePassword(): MutableList<DecodePost> {
        // 需要密码的加入
        return decompressData.filter {
            // An archive with no decompressor counts as needing no password.
            archiveManageMap[it.path]
                ?.isHavePassword()
                ?: false
        }.toMutableList()
    }

    override suspend fun verifyPassword(
        decodePosts: MutableList<DecodePost>,
        errorPosts: (decodePosts: MutableList<DecodePost>) -> Unit
    ) {
        val errorDecodePosts = mutableListOf<DecodePost>()
        // Each post is built again with its current password, which replaces its decompressor in
        // the map. A failed check sets correctness to false. onCompletion passes back the failed
        // posts even if the flow stopped on an exception.
        decodePosts
            .asFlow()
            .onEach { decodePost ->
                buildDecoder(decodePost)
                archiveManageMap[decodePost.path]?.run {
                    if (!verifyPassword()) {
                        decodePost.correctness = false
                        errorDecodePosts.add(decodePost)
                    }
                }
            }
            .catch { Logger.d("recode error == ") }
            .onCompletion { errorPosts(errorDecodePosts) }
            .collect()
    }

    override suspend fun parseArchiveHeader(): MutableList<UnzipHeader> {
        val archiveHeaders = mutableListOf<UnzipHeader>()
        archiveManageMap.entries.forEach { archiveEntry ->
            val decodeHeader = archiveEntry.value.getDecodeHeader()
            // cachePath joins the output path and the entry path with no separator added between
            // them.
            decodeHeader.forEach { unzipHeader ->
                unzipHeader.cachePath =
                    "${archiveEntry.value.getDecompressPath()}${unzipHeader.filePath}"
            }
            archiveHeaders.addAll(decodeHeader)
        }
        return archiveHeaders
    }

    override suspend fun extractAll(
        errorArchive: (state: ArchiveState, message: String) -> Unit,
        progress: (percent: Int) -> Unit
    ) {
        // Progress listeners are attached before any extraction starts, so every archive reports
        // from its first step.
        updateProgress(progress)

        archiveManageMap.entries.forEach {

            // An exception marks this archive FAIL, over any state its callback stored, and the
            // loop goes on to the next archive.
            tryCatchError({ it.value.extract() }) { _ ->
                extractStateMap[it.key] = ArchiveCode.FAIL
            }
        }

        // With exactly one recorded archive, the result follows that archive's code and remark.
        if (extractStateMap.size == 1) {
            extractStateMap.entries.forEach {
                errorArchive(
                    if (it.value == ArchiveCode.SUCCESS) ArchiveState.ARCHIVE_SUCCESS else ArchiveState.ARCHIVE_FAIL,
                    it.value.remark
                )
            }
        } else {
            // An empty map also lands here: with no successes it reports ARCHIVE_FAIL with FAIL's
            // remark.
            var lastCode = ArchiveCode.FAIL   //最后一个的code
            var successCount = 0  //成功的个数
            extractStateMap.entries.forEach {
                if (it.value == ArchiveCode.SUCCESS) {
                    successCount++
                }
                lastCode = it.value
            }
            // No successes gives the last code's remark, all successes gives the full-success
            // text, and otherwise "n" in the count text becomes the number: 2 of 3 gives "2".
            errorArchive(
                if (successCount == 0) ArchiveState.ARCHIVE_FAIL else ArchiveState.ARCHIVE_SUCCESS,
                if (successCount == 0
                )
                    lastCode.remark
                else if (successCount == extractStateMap.size
                ) {
                    R.string.unzip_decompress_success.toResource()
                } else {
                    R.string.unzip_decompress_count.toResource().replace(
                        "n",
                        "$successCount",
                        false
                    )
                }
            )
        }
    }

    private fun updateProgress(progress: (percent: Int) -> Unit) {
        // Holds the latest percent for each archive and starts them at 0, so archives that have
        // not reported still count in the average.
        val progressMap = HashMap<String, Int>()
        archiveManageMap.entries.forEach {
            progressMap[it.key] = 0
            it.value.addProgress(100) { currentProgress ->
                progressMap[it.key] = currentProgress
                var total = 0
                progressMap.entries.forEach { entry ->
                    total += entry.value
                }

                // The overall percent is the sum over 100 times the archive count, with integer
                // division: 100 and 50 gives 150*100/200 = 75. Nothing is sent while every archive
                // is at 0.
                if (total > 0 && archiveManageMap.isNotEmpty()) {
                    progress(
                        total * 100 / (archiveManageMap.size * 100)
                    )
                }
            }
        }
    }

    /**
     * archiveState and targetPath are kept here; build sets them again.
     */
    private fun recycle() {
        decompressData.clear()
        archiveManageMap.clear()
        extractStateMap.clear()
    }

    /**
     * 解析文件格式
     */
    private fun parseFormat(archivePath: String): ArchiveManage.Support? =
        when (archivePath.path2Mine().lowercase()) {
            ".7z" -> ArchiveManage.Support.SevenZ
            ".gz" -> ArchiveManage.Support.GZIP
            ".bz2" -> ArchiveManage.Support.BZ2
            ".jar" -> ArchiveManage.Support.JAR
            ".rar" -> ArchiveManage.Support.RAR
            ".tar" -> ArchiveManage.Support.TAR
            ".zip" -> ArchiveManage.Support.ZIP
            else -> null
        }
}
