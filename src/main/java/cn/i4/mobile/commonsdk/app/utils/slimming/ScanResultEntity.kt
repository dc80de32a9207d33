package cn.i4.mobile.commonsdk.app.utils.slimming

/**
 * 扫描参数
 */
class ScanResultEntity(
        var SynOperation: Int = 100, //同步操作
        var sessionID: Int = 1000,
        var FunctionModule: Int = 10000, //功能模块
        var SuboperationType: Int = 1001, //子操作类型
        var contentJson: RubbishEntity
)
