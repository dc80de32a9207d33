package cn.i4.mobile.unzip.model

/**
 * Constant order fixes ordinal(); reordering changes any stored or compared ordinals.
 */
enum class ArchiveState {
    ARCHIVE_NOT_STARTED,  // 未开始压缩
    ARCHIVE_CONDUCT,        // 正在压缩
    ARCHIVE_PASSWORD,       // 等待输入压缩密码
    ARCHIVE_SUCCESS,      // 压缩成功
    ARCHIVE_FAIL,         // 压缩失败
}
