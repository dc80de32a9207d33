package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.network.wifiApiService

//发送 联系人数据 清单 请求
internal suspend fun getItemContactPersonRequest(): Any = wifiApiService.getItemContactPerson()
