/*
 * Shows a bottom dialog whose pager pages each hold a list of styles. On creation it binds the
 * view model and the click handler into the layout, then wires the page listener and the close
 * button. onPageSelected records the chosen page, and onPageScrolled fills that page's list from
 * the matching view model data only when the list has no models yet.
 */
package cn.i4.mobile.widget2.ui.dialog

import android.annotation.SuppressLint
import android.content.Context

import androidx.viewpager.widget.ViewPager

import cn.i4.mobile.commonsdk.app.ui.dialog.BottomPopupViewBinding
import cn.i4.mobile.widget2.R
import cn.i4.mobile.widget2.databinding.Widget2AddStyleDialogBinding
import cn.i4.mobile.widget2.ui.Widget2MainActivity
import cn.i4.mobile.widget2.viewmodel.Widget2MainViewModel

import com.drake.brv.utils.models

/**
 * 类描述：添加样式弹窗
 */
@SuppressLint("ViewConstructor")
class Widget2AddStyleDialog(
    myContext: Context,
    private val mViewModel: Widget2MainViewModel,
    private val addStyleDialogClick: Widget2MainActivity.AddStyleDialogClick?,
) : BottomPopupViewBinding<Widget2AddStyleDialogBinding>(myContext) {
    /**
     * Starts at 0, so page 0 can be filled on the first scroll callback before any page has been
     * selected.
     */
    private var pageSelectedPosition = 0

    override fun getImplLayoutId(): Int {
        return R.layout.widget2_add_style_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // The click handler can be null, and it is bound into the layout as it is.
        mDatabind.vm = mViewModel
        mDatabind.click = addStyleDialogClick
        initEvent()
    }

    private fun initEvent() {
        mDatabind.widget2HomeAddStyleDialogVp.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Example: after a swipe from page 0 to page 1, onPageSelected(1) sets the index, and
            // the scroll callbacks with position 1 fill the second list; callbacks for other
            // positions change nothing.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Fill the current page's list lazily, only once
                if (position == pageSelectedPosition) {
                    // If the value read is null, models stays null, so a later scroll tries again.
                    when (pageSelectedPosition) {
                        0 -> mDatabind.widget2HomeAddStyleDialogRv1.run {
                            if (models == null) {
                                models = mViewModel.dialogClockData.value
                            }
                        }
                        1 -> mDatabind.widget2HomeAddStyleDialogRv2.run {
                            if (models == null) {
                                models = mViewModel.dialogCountData.value
                            }
                        }
                        2 -> mDatabind.widget2HomeAddStyleDialogRv3.run {
                            if (models == null) {
                                models = mViewModel.dialogAnnData.value
                            }
                        }
                        3 -> mDatabind.widget2HomeAddStyleDialogRv4.run {
                            if (models == null) {
                                models = mViewModel.dialogHabitData.value
                            }
                        }
                        // Page 4 is bound to the Rv6 list. Pages beyond index 4 have no branch and
                        // get no data here.
                        4 -> mDatabind.widget2HomeAddStyleDialogRv6.run {
                            if (models == null) {
                                models = mViewModel.dialogPhotoData.value
                            }
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                pageSelectedPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Closing only dismisses and does not call the click handler.
        mDatabind.widget2HomeAddStyleDialogClose.setOnClickListener { dismiss() }
    }
}
