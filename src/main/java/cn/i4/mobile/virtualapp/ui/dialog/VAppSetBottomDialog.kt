/*
 * Shows a bottom sheet with a vertical list of settings actions. Each item pairs a drawable from
 * resId with the label at the same index of a string array resource. Any listener set before
 * creation is handed to the list adapter, and a cancel view closes the sheet.
 */
package cn.i4.mobile.virtualapp.ui.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.location.VAppDialogSetItem
import cn.i4.mobile.virtualapp.ui.adapter.VAppHomeDialogAppAdapter

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView

class VAppSetBottomDialog(context: Context) : BottomPopupView(context) {
    var onTransferPosListener: OnTransferPosListener? = null
    /**
     * The order here is the order of the list, and the string array must have at least this many
     * entries, or the label lookup goes out of bounds.
     */
    var resId = intArrayOf(
        R.drawable.vapp_svg_item_location,
        R.drawable.vapp_svg_item_desktop,
        R.drawable.vapp_svg_item_repair,
        R.drawable.vapp_svg_item_reduction,
        R.drawable.vapp_svg_item_uninstall,
    )

    public override fun getImplLayoutId(): Int {
        return R.layout.vapp_dialog_bottom_set
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView: RecyclerView = findViewById(R.id.v_app_home_dialog_rv)
        val strings = StringUtils.getStringArray(R.array.vapp_home_set_item)
        val data = mutableListOf<VAppDialogSetItem>()
        // one item per icon, labelled by the string at the same index
        repeat(resId.size) {
            data.add(VAppDialogSetItem(ResourceUtils.getDrawable(resId[it]), strings[it]))

        }
        val adapter = VAppHomeDialogAppAdapter()
        // The listener is read only here, so it must be assigned before the popup is created;
        // assigning it later never reaches the adapter.
        onTransferPosListener?.let { adapter.setOnTransferPosListener(it) }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // The data is set after the adapter is attached, so the filled list is shown as soon as
        // the sheet opens.
        adapter.setList(data)
        findViewById<View>(R.id.v_app_home_dialog_cancel).setOnClickListener { dismiss() }
    }
    /**
     * Stores the listener and returns the same dialog, so calls can be chained before showing it.
     */
    fun setOnTransferPosListener_2(transferPosListener: OnTransferPosListener?): VAppSetBottomDialog = this
        .also { onTransferPosListener = transferPosListener }
}
