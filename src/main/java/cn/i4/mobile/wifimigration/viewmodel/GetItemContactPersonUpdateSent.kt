package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.network.wifiApiService

//发送更新 联系人 命令
internal suspend fun getItemContactPersonUpdateSent(): Any = wifiApiService.updatesSentNumber("itemContactPerson")
