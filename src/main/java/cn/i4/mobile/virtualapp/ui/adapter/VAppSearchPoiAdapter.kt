/*
 * Shows POI search results. It hides the address line when the address has no usable value and
 * colors the first match of the search text inside each title. Row clicks pass the view and the
 * current adapter position to onTransferPosListener, which is set through the chainable setter.
 */
package cn.i4.mobile.virtualapp.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.location.LocationSearchPoi
import cn.i4.mobile.virtualapp.databinding.VappAdapterSearchPoiBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VAppSearchPoiAdapter : BaseBindingQuickAdapter<LocationSearchPoi, VappAdapterSearchPoiBinding>(R.layout.vapp_adapter_search_poi) {

    @JvmField
    var onTransferPosListener: OnTransferPosListener? = null


    override fun convertHolder(holder: BaseViewHolder, item: LocationSearchPoi) {
        binding.data = item
        binding.vAppRecordAdapterCl.setOnClickListener {
            //传递点击位置
            if (onTransferPosListener != null) {
                onTransferPosListener!!.OnPosition(it, holder.bindingAdapterPosition)
            }
        }

        // The literal string "null" also counts as missing, so an address that was turned into
        // text from null is never shown.
        if (item.address == null || "" == item.address || "null" == item.address) {
            binding.vAppRecordAdapterDetail.visibility = View.GONE
        } else {
            binding.vAppRecordAdapterDetail.visibility = View.VISIBLE
        }
        // Trimming drops spaces and control characters from both ends. For example, changeText "
        // Station " becomes "Station", and the title "Beijing Station" then gets indices 8 to 15
        // colored.
        val changText = item.changeText.trim { it <= ' ' }
        val spannableString = SpannableString(item.title)
        // Only the first occurrence is colored. An empty search text matches at index 0 and gives
        // a zero-length span.
        if (item.title.contains(changText)) {
            val matchStart = item.title.indexOf(changText)
            spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.public_color_4B6FFF)),
                matchStart,
                matchStart + changText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.vAppRecordAdapterCity.text = spannableString

    }

    fun setOnTransferPosListener(onTransferPosListener: OnTransferPosListener?): VAppSearchPoiAdapter {
        this.onTransferPosListener = onTransferPosListener;
        return this;
    }
}
