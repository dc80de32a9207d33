/*
 * Binds the background choice list, where type 7 rows use a header layout and type 8 rows each
 * show one selectable background image.
 */
package cn.i4.mobile.flipclock.ui.adapter

import android.widget.ImageView
import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.flipclock.R
import cn.i4.mobile.flipclock.data.bean.FlipClockSetBgBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 背景样式列表数据
 */
class FlipClockSetBgAdapter : BaseMultiItemQuickAdapter<FlipClockSetBgBean, BaseViewHolder>() {

    init {
        addItemType(7, R.layout.widget_flip_clock_set_bg_head)
        addItemType(8, R.layout.widget_flip_clock_set_bg_item)
    }

    override fun convert(holder: BaseViewHolder, item: FlipClockSetBgBean) {
       // Header rows are not touched, and each image row shows its marker only when selected.
       if(item.itemType==8){
           holder.setGone(R.id.widget_flip_clock_set_bg_item_sel, item.select.not())

           // item.bg is loaded into the row's ImageView, and the load is skipped if
           // createGlideEngine returns null.
           GlideEngine.createGlideEngine()?.loadBgImage(context,
               item.bg,
               holder.getView<ImageView>(R.id.widget_flip_clock_set_bg_item_iv),
               true)
       }
    }


}
