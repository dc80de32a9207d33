package cn.i4.mobile.wifimigration.data.bean

/**
 * 发送进度成功数据
 */
data class WifimSendDataSuccessBean(var itemType: String = "", var fileSize: Long = 0L)
