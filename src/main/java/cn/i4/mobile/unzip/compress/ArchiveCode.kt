/*
 * Lists the outcome states of a decompression run, each with a user-facing remark text.
 */
package cn.i4.mobile.unzip.compress

/**
 * 解压缩结果状态
 */
enum class ArchiveCode(val remark: String) {
    START("开始解压缩"),
    FILE_NOT_EXIST("文件不存在"),
    NOT_SUPPORT("不支持的格式"),
    DAMAGE("压缩文件不合法，可能已经损坏"),
    PASSWORD_ERROR("密码错误"),
    MEMORY_OVERFLOW("当前储存空间不足"),
    SUCCESS("解压缩成功"),
    FAIL("解压缩失败");
}
