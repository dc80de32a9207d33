package cn.i4.mobile.unzip.repo.impl

import cn.i4.mobile.unzip.model.ChooseAudio
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.model.ChooseTeam
import cn.i4.mobile.unzip.model.ChooseVideo
import cn.i4.mobile.unzip.model.DocumentTeam

/**
 * 获取选择数据
 */
interface ChooseRepository{
    /**
     * 获取照片
     */
    suspend fun getChoosePhoto():MutableList<ChooseTeam>
    /**
     * 获取视频
     */
    suspend fun getChooseVideo():MutableList<ChooseVideo>
    /**
     * 获取音频
     */
    suspend fun getChooseAudio():MutableList<ChooseAudio>
    /**
     * 获取文档
     */
    suspend fun getChooseDocument():MutableList<DocumentTeam>
    /**
     * 获取腾讯文档
     * @param isWechat 判断是否是微信文档
     */
    suspend fun getTencentDocument(isWechat : Boolean):MutableList<DocumentTeam>

    /**
     * 获取存储空间数据
     * @param filePath 文件路径
     * @param onlyDirectory 只选择文件夹
     * @param specifySuffix 只选择指定后缀的文件
     */
    suspend fun getChooseStorage(filePath:String,onlyDirectory:Boolean,specifySuffix:Array<String> = arrayOf()):MutableList<ChooseStorage>

}
