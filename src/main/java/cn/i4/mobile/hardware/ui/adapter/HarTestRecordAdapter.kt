/*
 * Fills each test record row with the device name, the formatted detection time and a recolored
 * arrow icon.
 */
package cn.i4.mobile.hardware.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.data.room.entity.HarTestRecord
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HarTestRecordAdapter : BaseQuickAdapter<HarTestRecord, BaseViewHolder>(R.layout.har_test_record_item) {

    override fun convert(holder: BaseViewHolder, item: HarTestRecord) {
        // Brand and model are joined with no separator.
        holder.setText(R.id.har_test_record_item_tv1, item.brand + item.model)
        // detectionTime is epoch milliseconds; the pattern keeps three spaces between date and
        // time.
        holder.setText(R.id.har_test_record_item_tv2, TimeUtils.millis2String(item.detectionTime,TimeUtils.getSafeDateFormat("yyyy-MM-dd   HH:mm:ss")))

        SvgUtils.changeSvgColor(holder.getView(R.id.har_test_record_item_iv),R.drawable.public_svg_right_arrow_item,R.color.public_white30)
    }

}
