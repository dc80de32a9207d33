package cn.i4.mobile.unzip.repo.impl

import cn.i4.mobile.unzip.model.ChooseAudio
import cn.i4.mobile.unzip.model.ChooseDocument
import cn.i4.mobile.unzip.model.ChoosePhoto
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.model.ChooseVideo
import cn.i4.mobile.unzip.model.FileUniversal

/**
 * 资源库实现类
 */
interface DataRepositoryImpl {

    /**
     * 特定目录文件
     */
    fun getSpecifyStorageFile(
        filePath: String,
        onlyDirectory: Boolean,
        specifySuffix: Array<String>
    ): MutableList<ChooseStorage>

    /**
     * 获取压缩包文件
     */
    fun getSourceZipPackage():List<FileUniversal>

    /**
     * 获取照片
     */
    fun getSourcePhoto(): List<ChoosePhoto>

    /**
     * 获取视频
     */
    fun getSourceVideo(): List<ChooseVideo>

    /**
     * 获取音频
     */
    fun getSourceAudio():MutableList<ChooseAudio>

    /**
     * 获取文档
     */
    fun getSourceDocument():List<ChooseDocument>

    /**
     * 获取qq，wechat 文档
     */
    fun getTencentDoc(isWechat:Boolean):List<ChooseDocument>

}
