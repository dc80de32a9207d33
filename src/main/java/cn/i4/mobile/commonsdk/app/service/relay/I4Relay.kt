package cn.i4.mobile.commonsdk.app.service.relay

/**
 *	中继网络配置
 */
object I4Relay {

    // 是否已经初始化
    var isInit = false
    // 域名
    val domain = "rs-android.example"
    // 端口
    val port = "9394"

}
