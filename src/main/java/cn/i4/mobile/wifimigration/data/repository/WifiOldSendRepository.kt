/*
 * Builds the fixed category list that the old-phone sending screen shows, with one
 * WifiOldSendLoadItem per data kind carrying a localized label, an itemType key and an arrow flag.
 * The list is rebuilt on every call. A private helper maps a label back to its key by its position
 * in a string array.
 */
package cn.i4.mobile.wifimigration.data.repository

import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

import com.blankj.utilcode.util.StringUtils

class WifiOldSendRepository {

    /**
     * Returns a fresh mutable list of eight entries in display order. Only image, video, audio and
     * document set showArrow; the others keep the bean's default. The document entry uses the key
     * documentShow rather than an item-prefixed key.
     */
    fun getWifiOldSendAdapterData(): MutableList<WifiOldSendLoadItem> {
        val data = mutableListOf<WifiOldSendLoadItem>()
        data.add(
            WifiOldSendLoadItem().apply {
                text = StringUtils.getString(R.string.wifim_adapter_contact_person)
                itemType = "itemContactPerson"
            })
        data.add(
            WifiOldSendLoadItem().apply {
                text = StringUtils.getString(R.string.wifim_adapter_image)
                itemType = "itemImage"
                showArrow = true
            })
        data.add(
            WifiOldSendLoadItem().apply {
                text = StringUtils.getString(R.string.wifim_adapter_video)
                itemType = "itemVideo"
                showArrow = true
            })
        data.add(
            WifiOldSendLoadItem().apply {
                text = StringUtils.getString(R.string.wifim_adapter_music)
                itemType = "itemAudio"
                showArrow = true
            })
        data.add(
            WifiOldSendLoadItem().apply {
                text = StringUtils.getString(R.string.wifim_adapter_sms)
                itemType = "itemSMS"
            })
        data.add(
            WifiOldSendLoadItem().apply {
                text = StringUtils.getString(R.string.wifim_adapter_call_records)
                itemType = "itemCallRecords"
            })
        data.add(
            WifiOldSendLoadItem().apply {
                text = StringUtils.getString(R.string.wifim_adapter_calendar)
                itemType = "itemCalendar"
            })
        data.add(
            WifiOldSendLoadItem().apply {
                text = StringUtils.getString(R.string.wifim_adapter_document)
                itemType = "documentShow"
                showArrow = true
            })
        return data
    }

    /**
     * 获取 item 类型
     */
    private fun getItemType(data: Array<String>, text: String): String {
        // Branches are tested in order, so a duplicated label resolves to its first index. An
        // array shorter than the index being reached throws, and text that matches no entry yields
        // an empty string.
        return when (text) {
            data[0] -> "itemContactPerson"
            data[1] -> "itemApk"
            data[2] -> "itemImage"
            data[3] -> "itemVideo"
            data[4] -> "itemAudio"
            data[5] -> "itemSMS"
            data[6] -> "itemCallRecords"
            data[7] -> "itemCalendar"
            else -> ""
        }
    }
}
