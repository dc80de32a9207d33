/*
 * Supplies the pages of the banner view: getLayoutId gives the page layout, and bindData loads
 * each BannerBean's img into that layout's ImageView with Glide.
 */
package cn.i4.mobile.home.ui.adapter

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import cn.i4.mobile.home.R
import cn.i4.mobile.home.data.bean.BannerBean

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter: BaseBannerAdapter<BannerBean>() {
    override fun bindData(
        holder: BaseViewHolder<BannerBean>?,
        data: BannerBean?,
        position: Int,
        pageSize: Int
    ) {
        // A null data or holder ends binding early and leaves the page's image as it was;
        // otherwise the same light fill shows while the image loads and when it fails.
        if (data==null)return
        if (holder==null)return
        val ivBanner = holder.findViewById<ImageView>(R.id.home_banner_item_iv)
        //加载图片
        Glide.with(holder.itemView)
            .load(data.img)
            .placeholder(ColorDrawable(ColorUtils.getColor(R.color.public_color_F3F4F8)))
            .error(ColorDrawable(ColorUtils.getColor(R.color.public_color_F3F4F8)))
            .into(ivBanner)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_banner_item
    }
}
