/*
 * Data binding adapters that push layout attribute values into views. Two adapters load images
 * through Glide and show a flat grey colour until an image arrives or the load fails. One connects
 * a ViewPager to a MagicIndicator tab strip, and one sets up a three-column grid RecyclerView of
 * widget entities. The last sets a text view's typeface. The indicator adapter needs a ViewPager
 * with a fixed id in the same view tree as the indicator; the other adapters do not depend on each
 * other.
 */
package cn.i4.mobile.widget2.ui.binding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.i4.mobile.commonsdk.app.ext.setCommonNavigator
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity
import cn.i4.mobile.widget2.model.Widget2Size
import cn.i4.mobile.widget2.model.getWidget2ItemId
import cn.i4.mobile.widget2.ui.Widget2MainActivity
import cn.i4.mobile.widget2.ui.dialog.Widget2ViewPagerAdapter
import cn.i4.mobile.widget2.utils.TypefaceUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import net.lucode.hackware.magicindicator.MagicIndicator

object Widget2BindingAdapter {
    @JvmStatic
    @BindingAdapter(
        value = ["loadAppWidgetImagePath", "imageWidth", "imageHeight"],
        requireAll = false
    )
    /**
     * With requireAll false, any missing attribute arrives as null. A null path is still handed to
     * Glide, and the view then shows the grey drawable rather than an image.
     */
    fun loadAppWidgetImagePath(
        imageView: AppCompatImageView,
        backgroundPath: String?,
        imageWidth: Float?,
        imageHeight: Float?,
    ) {
        // The size is applied only when both dimensions are given, converted from dp to pixels.
        // For example, 80 by 40 dp at density 2 becomes 160 by 80 pixels.
        if (imageWidth != null && imageHeight != null) {
            val layoutParams = imageView.layoutParams
            layoutParams.width = SizeUtils.dp2px(imageWidth)
            layoutParams.height = SizeUtils.dp2px(imageHeight)
            // Assigning the params back asks for a new layout; changing the fields alone would not
            // resize the view.
            imageView.layoutParams = layoutParams
        }

        // A CustomViewTarget is used, so Glide does not set the image itself. Each callback must put
        // the drawable on the view. Placeholder and error share one flat colour.
        Glide.with(imageView.context).asDrawable().load(backgroundPath).placeholder(
            ColorDrawable(
                ColorUtils.getColor(R.color.public_color_F3F4F8)
            )
        ).error(
            ColorDrawable(
                ColorUtils.getColor(R.color.public_color_F3F4F8)
            )
        ).into(object : CustomViewTarget<AppCompatImageView, Drawable>(imageView) {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?,
            ) {
                imageView.setImageDrawable(resource)
            }

            // A cleared resource may be reused by Glide, so the view drops it for the placeholder.
            override fun onResourceCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                imageView.setImageDrawable(errorDrawable)
            }
        })
    }

    @JvmStatic
    @BindingAdapter(value = ["loadAppWidgetImage"], requireAll = false)
    fun loadAppWidgetImage(
        imageView: AppCompatImageView,
        model: Any?,
    ) {
        // Unlike the path adapter, a null model starts no request at all, so the view keeps
        // whatever it showed before.
        model ?: return

        // The model is typed Any so any source Glide has a loader for, such as a URL string, Uri,
        // file or resource id, can be bound.
        Glide.with(imageView.context).asDrawable().load(model).placeholder(
            ColorDrawable(
                ColorUtils.getColor(R.color.public_color_F3F4F8)
            )
        ).error(
            ColorDrawable(
                ColorUtils.getColor(R.color.public_color_F3F4F8)
            )
        ).into(object : CustomViewTarget<AppCompatImageView, Drawable>(imageView) {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?,
            ) {
                imageView.setImageDrawable(resource)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                imageView.setImageDrawable(errorDrawable)
            }
        })
    }

    @JvmStatic
    @BindingAdapter(value = ["initWidget2AddStyleIndicatorPage"])
    fun initWidget2AddStyleIndicatorPage(magicIndicator: MagicIndicator, bind: Boolean) {
        val widgetStyleArray = StringUtils.getStringArray(R.array.widget2_def_style_type_array)
        val widgetAddStyleDialogVp =
            magicIndicator.rootView.findViewById<ViewPager>(R.id.widget2_home_add_style_dialog_vp)
        // Setting the limit to the page count keeps every page alive, so swiping does not rebuild
        // them.
        widgetAddStyleDialogVp.offscreenPageLimit = widgetStyleArray.size
        widgetAddStyleDialogVp.adapter = Widget2ViewPagerAdapter(widgetStyleArray, false)
        // Tab titles and pager pages come from the same string array, so the tab count always
        // matches the page count.
        magicIndicator.setCommonNavigator(
            widgetAddStyleDialogVp,
            widgetStyleArray,
            "widget_style_dialog_scroll",
            false,
            titleNormalColor = R.color.public_color_A6A9B9,
            titleSelectedColor = R.color.public_color_333333
        )
    }

    @JvmStatic
    @BindingAdapter(
        value = ["widget2BindingAdapter", "widget2ItemClick"],
        requireAll = false
    )
    fun widget2BindingAdapter(
        recyclerView: RecyclerView?,
        dataList: List<Widget2DataEntity>?,
        widget2ItemClick: Widget2MainActivity.AddStyleDialogClick,
    ) {
        recyclerView?.apply {
            // Setup runs only on the first binding. The click handler keeps the widget2ItemClick
            // from that call; the span lookup reads the adapter's current models, which
            // Widget2AddStyleDialog fills lazily when a page is first shown.
            if (adapter == null) {
                // With three columns and the sizes below, three small items fill a row, and so
                // does one wider item next to a small one.
                val layoutManager = HoverGridLayoutManager(context, 3)
                layoutManager.isScrollEnabled = true
                // Small widgets take one column, all other sizes take two
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        (models?.get(position) as? Widget2DataEntity)?.let {
                            return if (it.widget2Size == Widget2Size.SMALL.VALUE) {
                                1
                            } else {
                                2
                            }
                        }
                        return 1
                    }
                }
                setLayoutManager(layoutManager)
                setup {
                    // Each entity picks its item layout through getWidget2ItemId, so different
                    // sizes can use different layouts in one list.
                    addType<Widget2DataEntity> { getWidget2ItemId() }
                    onBind {
                        val binding = getBinding<ViewDataBinding>()
                        // The margins are raw pixels, not dp, and they are set again on every
                        // bind.
                        binding.root.layoutParams =
                            (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                                leftMargin = 10
                                rightMargin = 10
                                bottomMargin = 10
                            }
                    }

                    onClick(R.id.widget2_home_item) {
                        // The position is read when the click happens, so it matches the item's
                        // current place in the list.
                        widget2ItemClick.onItemClick(getModel<Widget2DataEntity>(adapterPosition))
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["widget2FontFamily", "selectFontPath"],
        requireAll = false
    )
    /**
     * When both paths are given, selectFontPath is applied last and wins. When both are null, the
     * typeface stays as it was.
     */
    fun widget2FontFamily(
        textView: AppCompatTextView,
        defFontPath: String?,
        selectFontPath: String?,
    ) {
        defFontPath?.let {
            textView.typeface = TypefaceUtils.get(it)
        }
        selectFontPath?.let {
            textView.typeface = TypefaceUtils.get(it)
        }
    }
}
