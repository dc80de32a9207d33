/*
 * Fetches the SMS list from the sender through the shared API service.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.network.wifiApiService

internal suspend fun loadItemSms() = wifiApiService.getItemSms()
