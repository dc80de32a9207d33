package cn.i4.mobile.commonsdk.app.data.room.entity

/**
 * Same codes as AudioEntity.status, whose helpers never test 2.
 */
object MyFileStatus {
    const val downloadCompleted = 0  //完成
    const val downloading = 1   //进行中
    const val deleteLocallyDatabaseExists = 2  //删除 本地 下载的（数据库有数据）
    const val downloadFailed = 3//失败
    const val downloadStop = 4//暂停
    const val downloadWait = 5            //等待
}
