package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.network.wifiApiService

//请求获取全部日历数据
internal suspend fun getItemCalendarRequest() = wifiApiService.getItemCalendar()
