/*
 * Shows a selectable list of audio items that arrives as a sticky "wifim_audio_data" bus event.
 * The received list becomes the view model's adapter data, and the view model then recounts the
 * selected size. The toolbar's right button runs the view model's select-all dispatch, and the
 * selectAll observer switches that button's label between select-all and reverse-election text.
 */
package cn.i4.mobile.wifimigration.ui.activity.old_send

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.AudioDataShow
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.wifimigration.R
import cn.i4.mobile.wifimigration.databinding.WifimSelectAudioActivityBinding
import cn.i4.mobile.wifimigration.ui.adapter.WifimSelectAudioAdapter
import cn.i4.mobile.wifimigration.viewmodel.WifimSelectAudioViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class WifimSelectAudioActivity :
    BaseActivity<WifimSelectAudioViewModel, WifimSelectAudioActivityBinding>() {
    override fun layoutId(): Int {
        return R.layout.wifim_select_audio_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.wifimSelectAudioInclude?.apply {
            initRight(R.string.public_select_all) {
                mViewModel.dispatchCheckAll()
            }
        }
    }

    override fun initData() {
        mDatabind.viewModel = mViewModel
        mDatabind.adapter = WifimSelectAudioAdapter(mViewModel)
        mDatabind.click = ProxyClick()
        // observeSticky still delivers a list that was posted before this activity subscribed, so
        // the sender can post first and then open the screen.
        LiveEventBus.get("wifim_audio_data", List::class.java).observeSticky(this, {
            it?.run {
                // The bus only types the payload as List, so the cast relies on the sender posting
                // AudioDataShow items; the recount runs after the data is set so it sees the new
                // list.
                mViewModel.adapterDatas.value = it as MutableList<AudioDataShow>?
                mViewModel.getCurrentAllSelectSize()
            }
        })
    }

    override fun createObserver() {
        mViewModel.selectAll.observe(this, Observer {
            mDatabind.wifimSelectAudioInclude.findViewById<TextView>(R.id.public_toolbar_end_tv)
                .text = if (it) getString(R.string.public_reverse_election)
            else getString(R.string.public_select_all)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posting from onDestroy tells "refresh_data" listeners to reload the audio category,
        // whether the screen closed through buttonSure or by going back.
        LiveEventBus.get<String>("refresh_data").post("wifim_audio_data")
    }

    inner class ProxyClick {
        fun buttonSure() {
            finish()
        }
    }
}
