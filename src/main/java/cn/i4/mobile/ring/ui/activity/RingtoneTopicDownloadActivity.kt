/*
 * Lets the user pick which ringtones from a list handed over in the intent to download. On start,
 * every item is marked checked and stored in the view model's ringtoneTopicInfo, then the selected
 * count is refreshed. ProxyClick is bound into the layout and given to the adapter, and it
 * forwards taps to the view model. The back key takes the same exit path as back(), so the
 * slide-out animation always plays.
 */
package cn.i4.mobile.ring.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.permission.requestStorage
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.databinding.ActivityRingtoneTopicDownloadBinding
import cn.i4.mobile.ring.state.RingTopicDownloadViewModel
import cn.i4.mobile.ring.ui.adapter.RingtoneDownloadSelectedAdapter

class RingtoneTopicDownloadActivity :
    BaseActivity<RingTopicDownloadViewModel, ActivityRingtoneTopicDownloadBinding>() {

    override fun layoutId(): Int = R.layout.activity_ringtone_topic_download

    override fun initView(savedInstanceState: Bundle?) {
        overridePendingTransition(
            R.anim.ring_activity_bottom_enter_translate,
            R.anim.ring_activity_bottom_exit_translate
        )
        mDatabind.data = mViewModel
        val click = ProxyClick()
        mDatabind.selectedAdapter = RingtoneDownloadSelectedAdapter().setOnItemClickListener(click.onItemClick)
        mDatabind.proxyClick = click

        // Expects a serializable list of RingtoneItem under "ringtone_data". A missing extra makes
        // this cast throw, because null cannot be cast to a non-null list.
        val topicData = intent.getSerializableExtra("ringtone_data") as MutableList<RingtoneItem>
        topicData.forEach {
            it.check = true
        }
        mViewModel.ringtoneTopicInfo.value = topicData
        // Runs after the list is stored, so the count reflects the all-checked start state.
        mViewModel.notifySelectedCount()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so back() can apply the bottom exit animation instead of the
        // default transition.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mDatabind.proxyClick?.back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class ProxyClick {
        var onItemClick = OnTransferPosListener { _, position ->
            mViewModel.selectedSingleAudio(position)
        }

        fun allSelectedState() {
            mViewModel.selectedAllState()

        }

        fun downloadSelected() {
            // The download starts only inside the storage-permission callback, using whatever
            // items are checked at that moment.
            requestStorage(this@RingtoneTopicDownloadActivity) {
                mViewModel.downloadAllData(mViewModel.getSelectedData())
            }
        }

        fun back() {
            finish()
            // Must follow finish() to take effect: the closing screen slides out downward and the
            // screen beneath gets no animation (0).
            overridePendingTransition(
                0,
                R.anim.ring_activity_bottom_exit_translate
            )
        }
    }
}
