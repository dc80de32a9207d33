/*
 * Groups the scanned files of one category (fid 0 to 3, as its comment lists) with allSize.
 * RubbishManage keeps allSize equal to the sum of the items' fileSize.
 */
package cn.i4.mobile.commonsdk.app.utils.slimming

import java.io.Serializable

/**
 * 垃圾数据
 */
open class RubbishEntity : Serializable {

    constructor() {}

    constructor(fid: Int, allSize: Long, rubbishData: MutableList<FileDetailBean>) {
        this.fid = fid
        this.allSize = allSize
        this.rubbishData = rubbishData
    }

    var rubbishData: MutableList<FileDetailBean> = mutableListOf()

    //0) 缓存  1) 卸载  2) 广告 3) 安装包
    var fid = 0

    //总大小
    var allSize = 0L

}
