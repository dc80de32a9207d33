package cn.i4.mobile.slimming.data.source

/**
 * 回收站分类，type 与 RecycleTable.fileType 及 RecycleManage.type2Path 一致
 */
enum class RecycleType(val type: Int) {
    Photo(0),
    Video(1),
    File(2),
    Audio(3)
}
