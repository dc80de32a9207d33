/*
 * Shows installed-app entries in a four-column grid for selection. The app list arrives as a
 * sticky LiveEventBus post under "wifim_app_data", is placed straight into the view model's
 * adapterDatas, and the selected size is recalculated. The toolbar end action runs
 * dispatchCheckAll, and its text follows selectAll. Closing the page posts on "refresh_data".
 */
package cn.i4.mobile.wifimigration.ui.activity.old_send

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.ApplicationBean
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimSelectAppActivityBinding
import cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAppAdapter
import cn.i4.mobile.wifimigration.viewmodel.WifimSelectAppViewModel

import com.jeremyliao.liveeventbus.LiveEventBus

class WifimSelectAppActivity : BaseActivity<WifimSelectAppViewModel,
        WifimSelectAppActivityBinding>() {

    override fun layoutId(): Int =
        R.layout.wifim_select_app_activity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.wifimSelectAppInclude?.initRight(
            endTvInt = R.string.public_select_all
        ) {
            mViewModel.dispatchCheckAll()
        }
    }

    override fun initData() {
        mDatabind.wifimSelectAppFragmentRc.layoutManager = GridLayoutManager(this, 4)
        mDatabind.viewModel = mViewModel
        // This adapter takes the view model itself rather than a click proxy, so item ticks go
        // straight to the view model.
        mDatabind.adapter = WifimSelectAppAdapter(mViewModel)
        mDatabind.click = ProxyClick()
        LiveEventBus.get("wifim_app_data", MutableList::class.java)
            .observeSticky(this) {
                it?.let {
                    // The list is set before getCurrentAllSelectSize so the size is computed over
                    // the new entries.
                    mViewModel.adapterDatas.value = it as MutableList<ApplicationBean>
                    //选中的大小改变值
                    mViewModel.getCurrentAllSelectSize()
                }
            }
    }

    override fun createObserver() {
        mViewModel.selectAll.observe(this) {
            // true shows the reverse-election label, false the select-all label.
            mDatabind.wifimSelectAppInclude.findViewById<TextView>(R.id.public_toolbar_end_tv).text =
                getString(if (it) R.string.public_reverse_election else R.string.public_select_all)
        }
    }

    inner class ProxyClick {
        fun buttonSure() {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<String>("refresh_data").post("wifim_app_data")
    }

}
