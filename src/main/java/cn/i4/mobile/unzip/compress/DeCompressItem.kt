package cn.i4.mobile.unzip.compress

/**
 * @property packagePath 压缩包路径
 */
data class DeCompressItem(val packagePath: String, val password: String, val encryption: Boolean)
