package cn.i4.mobile.commonsdk.app.data.bean

/**
 *  更新数据
 * @property content String
 * @property createTime Long
 * @property id Int
 * @property size Long
 * @property size32 Long
 * @property status Int
 * @property url String
 * @property url32 String
 * @property urlX String
 * @property urlX32 String
 * @property versionCode Int
 * @property versionFlag Int
 * @property versionName String
 * @property isNeedUpdata Boolean
 * @constructor
 */
data class UpdateData(
        var content: String,
        var createTime: Long,
        var id: Int,
        var size: Long,
        var size32: Long,
        var status: Int,
        var url: String,
        var url32: String,
        var urlX: String,
        var urlX32: String,
        var versionCode: Int,
        var versionFlag: Int,
        var versionName: String,
        var isNeedUpdata:Boolean = false
)
