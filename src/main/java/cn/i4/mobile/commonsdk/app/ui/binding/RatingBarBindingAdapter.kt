/*
 * Binds the empty and filled star drawables and the current rating of a MyRatingBar from layout
 * attributes.
 */
package cn.i4.mobile.commonsdk.app.ui.binding

import androidx.databinding.BindingAdapter
import cn.i4.mobile.commonsdk.app.ui.view.ratingbar.MyRatingBar

/**
 * [MyRatingBar]
 */
object RatingBarBindingAdapter {

  /**
   * With requireAll false, an attribute left out arrives as null and is skipped, so binding only
   * srb_rating keeps the bar's current drawables.
   */
  @JvmStatic
  @BindingAdapter(value = ["srb_drawableEmpty", "srb_drawableFilled", "srb_rating"], requireAll = false)
  fun setRatingBarInfo(myRatingBar: MyRatingBar,
                       srb_drawableEmpty: Int?,
                       srb_drawableFilled: Int?,
                       srb_rating: Float?
  ) {
    srb_drawableEmpty?.let { myRatingBar.setEmptyDrawableRes(it) } // 空心
    srb_drawableFilled?.let { myRatingBar.setFilledDrawableRes(it) } // 实心
    srb_rating?.let { myRatingBar.rating = it } // 当前选中
  }

}
