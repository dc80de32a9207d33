package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.network.wifiApiService

//发送更新 通话记录 信息 命令
internal suspend fun getItemCallRecordsUpdateSent(): Any = wifiApiService.updatesSentNumber("itemCallRecords")
