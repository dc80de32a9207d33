package cn.i4.mobile.unzip.ui.screen.compress_list

import cn.i4.mobile.unzip.model.FileUniversal

// 空类型的函数
internal val CompressListNullType: (FileUniversal) -> Nothing? = { null }
