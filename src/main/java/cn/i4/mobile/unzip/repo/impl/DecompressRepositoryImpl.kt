package cn.i4.mobile.unzip.repo.impl

import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.model.ArchiveState
import cn.i4.mobile.unzip.model.DecodePost

/**
 * 解压任务实现类
 */
interface DecompressRepositoryImpl {

    /**
     * 推送待解压任务
     */
    suspend fun build(
        decodePost: List<DecodePost>,
        archiveState:(ArchiveCode,String)->Unit,
        targetPath:String
    )

    /**
     * 解析压缩头
     */
    suspend fun parseArchiveHeader() : MutableList<UnzipHeader>

    /**
     * 判断压缩包是否存在密码
     */
    suspend fun isHavePassword() : MutableList<DecodePost>

    /**
     * 验证密码
     */
    suspend fun verifyPassword(decodePosts: MutableList<DecodePost>,errorPosts:(MutableList<DecodePost>)->Unit)

    /**
     * 执行解压任务
     * @param errorArchive 解压失败回调
     * @param progress 解压进度
     */
    suspend fun extractAll(
        errorArchive:(ArchiveState,String)->Unit,
        progress:(Int)->Unit,
    )
}
