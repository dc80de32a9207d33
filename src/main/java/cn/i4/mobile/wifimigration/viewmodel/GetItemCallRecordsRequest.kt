package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.network.wifiApiService

//发送 通话记录数据 清单 请求
internal suspend fun getItemCallRecordsRequest(): Any = wifiApiService.getItemCallRecords()
