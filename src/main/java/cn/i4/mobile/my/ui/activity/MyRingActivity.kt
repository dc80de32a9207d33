/*
 * Shows the ringtone audio stored in the local database, plays an item on tap, and has an edit
 * mode for selecting and deleting items. A header summarises downloading or failed tasks and opens
 * the download screen. initView first shows an agreement dialog, then asks for storage access.
 * Only after both succeed does initBinding create the load-state wrapper and initMyData bind the
 * adapter and query the database. From then on, the observers in createObserver redraw the
 * toolbar, the header, the footer and the load state as the view model's LiveData changes.
 */
package cn.i4.mobile.my.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.initRight
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.showEmpty
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.ui.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.utils.permission.requestStorage
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyRingActivityBinding
import cn.i4.mobile.my.ui.adapter.MyRingAdapter
import cn.i4.mobile.my.viewmodel.MyRingViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyRingActivity : BaseActivity<MyRingViewModel, MyRingActivityBinding>() {

    override fun layoutId(): Int = R.layout.my_ring_activity

    /**
     * Assigned only in initBinding, after permission is granted, so anything that can run earlier
     * must check isInitialized before touching it.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Nullable so that initEvent and initMyData can each create the adapter if it is missing;
     * whichever runs first creates it and the other reuses it, so the item click listener stays on
     * the bound instance.
     */
    private var myRingAdapter: MyRingAdapter? = null
    
    @Point(pid = 44008.0, value = "点击查看我的铃声")
    override fun initView(savedInstanceState: Bundle?) {
        // A null edit flag counts as false, so the first tap enters edit mode; playback and item
        // animations stop before the list is refreshed for the new mode.
        mDatabind.myRingInclude?.initRight(R.string.public_edit) {
            mViewModel.isEditor.value = !(mViewModel.isEditor.value ?: false)
            mViewModel.playerService.pauseAudio()
            mViewModel.stopAdapterLottieAnim()
            mViewModel.refreshAudioDatas()
        }
        //1.请求系统文件读写权限
        DialogShow.sendAgreementPermissionDialog(this, {
            // Storage is requested only after the agreement dialog is accepted; declining the
            // dialog closes the screen instead.
            requestStorage(this) {
                //权限申请通过 初始化页面
                initBinding()
            }
        }) {
            finish()
        }
    }

    fun initBinding(): Unit {
        // The retry action of the load-state view shows loading again and repeats the same
        // database query.
        loadsir = loadServiceInit(mDatabind.myRingRv) {
            //重新加载数据
            loadsir.showLoading()
            //拿
            mViewModel.getLocalDatabaseAudio()
        }
        initMyData()
    }

    private fun initMyData() {
        //初始化服务
        mViewModel.playerService.monitorPlayer()

        //初始化数据
        mDatabind.viewModel = mViewModel
        // Reuses the adapter if initEvent already created it, so its click listener is kept.
        myRingAdapter = myRingAdapter ?: MyRingAdapter(mViewModel, ProxyClick())
        mDatabind.myRingRv.layoutManager = LinearLayoutManager(this)
        mDatabind.adapter = myRingAdapter

        //初始化完成后，加载数据
        loadsir.showLoading()
        //拿
        mViewModel.getLocalDatabaseAudio()
    }

    override fun initEvent() {
        if (myRingAdapter == null) myRingAdapter = MyRingAdapter(mViewModel, ProxyClick())
        myRingAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as AudioEntity
            // In edit mode a tap flips the item's selection and recomputes the select-all state;
            // otherwise the tap plays or stops the audio at that position.
            if (mViewModel.isEditor.value == true) {
                item.selected = !item.selected
                mViewModel.refreshSelectAllStatus()
            } else {
                mViewModel.updataAudio()
                mViewModel.startStopAudio(position)
            }
        }

        //去下载页面
        mDatabind.myRingActivityCl?.clickNoRepeat {
            startActivity(Intent(this@MyRingActivity, MyRingDownloadActivity::class.java).putExtrasParams())
        }

        //全选
        mDatabind.mySelectAll?.clickNoRepeat {
            // Select-all does nothing on an empty or not yet loaded list.
            if ((mViewModel.audioDatas.value?.size ?: 0) > 0)
                mViewModel.selectAll()
        }

        mDatabind.myDeleteAll?.clickNoRepeat {
            // The confirm dialog appears only when at least one item is selected.
            if ((mViewModel.selectCount.value ?: 0) > 0) {
                XPopup.Builder(this@MyRingActivity)
                        .asConfirm("", getString(R.string.my_delete_all_ring)) {
                            mViewModel.deleteAll()
                        }.show()
            }
        }
    }

    override fun createObserver() {
        mViewModel.isEditor.observe(this) {
            // The toolbar end text reads quit while editing and edit otherwise; the footer bar
            // with select-all and delete is visible only in edit mode.
            mDatabind.myRingInclude.findViewById<TextView>(R.id.public_toolbar_end_tv).let { view ->
                view.text = getString(if (it) R.string.public_quit else R.string.public_edit)
            }

            if (it) {
                addFooterView()
            } else {
                removeFooterView()
            }
        }

        mViewModel.allByTime.observe(this) {
            // An empty or null list hides the edit button and shows the empty state; any items
            // show the edit button and the content.
            mDatabind.myRingInclude.findViewById<TextView>(R.id.public_toolbar_end_tv).visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (it.isNullOrEmpty()) {
                loadsir.showEmpty()
            } else {
                loadsir.showSuccess()
            }
        }

        //查询下载，失败中的任务
        mViewModel.downloadOrFail.observe(this) {
            // The header is visible only while there are downloading or failed tasks.
            if (!it.isNullOrEmpty()) {
                addHeaderView()
                setHeaderDatas(it)
            } else {
                removeHeaderView()
            }
        }

        mViewModel.isSelectAll.observe(this) {
            mDatabind.mySelectAll.text = getString(if(it) R.string.public_reverse_election else R.string.public_select_all)
        }

        mViewModel.selectCount.observe(this) {
            // With a count of 3 the button is pink and reads delete followed by "(3)"; with 0 or
            // null it is grey and shows the plain label.
            mDatabind.myDeleteAll.setTextColor(resources.getColor(if((it?: 0) > 0) R.color.public_color_FF4A8E else R.color.public_color_B8C0D4))
            mDatabind.myDeleteAll.text = getString(R.string.public_delete) + if( (it?: 0) > 0) "($it)" else ""
        }

        //收到下载数据刷新通知后重新加载
        LiveEventBus.get<Any>("refresh_download_data")
            .observeSticky(this) {
                //重新拿
                if (::loadsir.isInitialized) mViewModel.getLocalDatabaseAudio()
            }

        //音乐播放服务完成播放下一首音乐 即 收到通知刷新
        mViewModel.playerService.nextPlayerNotify.observe(this) {
            // The previously playing row is set to 0 and the new row to 2, and the new index is
            // remembered for the next notification.
            mViewModel.audioDatas.value?.let { list ->
                list[mViewModel.previousMusicIndex].player = 0
                list[it].player = 2
                mViewModel.previousMusicIndex = it
            }
        }

        //收到铃声刷新通知后重新加载
        addEventLiveData("notify_my_ringtone", this, Observer<Boolean> {
            loadsir.showLoading()
            mViewModel.getLocalDatabaseAudio()
        })
    }

    /**
     * Tasks with status 1 or 5 go into the true bucket and all others into the false bucket.
     * Because getOrPut only creates a bucket when it adds an item, a bucket that exists is never
     * empty. For statuses [1, 4, 4] the true bucket holds 1 item, so the header uses the active
     * style and reports 1 with the tips2 text.
     */
    private fun setHeaderDatas(audioEntitys: MutableList<AudioEntity>) {
        val hashMap = hashMapOf<Boolean, MutableList<AudioEntity>>()
        audioEntitys.forEach {
            hashMap.getOrPut(it.status == 1 || it.status == 5){ mutableListOf() }.add(it)
        }

        if(!hashMap[true].isNullOrEmpty()){
            //iv渲染
            mDatabind.myRingActivityCl.setBackgroundResource(R.drawable.my_ripple_6e_80_e2_radius_9)
            mDatabind.myRingActivityIv.setLayoutBackground(resources.getColor(R.color.public_color_6079FF))
            //开始动画
            if (!mDatabind.myRingActivityLottie.isAnimating) {
                mDatabind.myRingActivityLottie.playAnimation()
                // A repeat count of -1 keeps the animation looping until it is stopped in the
                // other branch.
                mDatabind.myRingActivityLottie.repeatCount = -1
            }

            mDatabind.myRingActivityTv.text = String.format(getString(R.string.my_ring_download_tips), hashMap[true]?.size?: 0 ,getString(R.string.my_ring_download_tips2),)
        }else{
            //失败中的任务按状态再分组
            if(hashMap[false] != null){
                // The non-active tasks are split again by status 4. For statuses [4, 4, 2] the
                // true bucket has 2, so the header reports 2 with the tips4 text; with no status 4
                // at all, the whole group is counted with the tips3 text.
                val hashMapFail = hashMapOf<Boolean, MutableList<AudioEntity>>()
                hashMap[false]?.forEach {
                    hashMapFail.getOrPut(it.status == 4){ mutableListOf() }.add(it)
                }

                //iv渲染
                mDatabind.myRingActivityCl.setBackgroundResource(R.drawable.my_ripple_b8_e2_radius_9)
                mDatabind.myRingActivityIv.setLayoutBackground(resources.getColor(R.color.public_color_848BAB))
                //停止lottie
                if(mDatabind.myRingActivityLottie.isAnimating){
                    // Setting the repeat count to 0, pausing and moving to progress 1.0 leaves the
                    // animation frozen on its last frame instead of mid-loop.
                    mDatabind.myRingActivityLottie.repeatCount = 0
                    mDatabind.myRingActivityLottie.pauseAnimation()
                    mDatabind.myRingActivityLottie.progress = 1.0f
                }

                //渲染文案
                if(!hashMapFail[true].isNullOrEmpty()){
                    mDatabind.myRingActivityTv.text = String.format(getString(R.string.my_ring_download_tips), hashMapFail[true]?.size?: 0,getString(R.string.my_ring_download_tips4))
                }else{
                    mDatabind.myRingActivityTv.text = String.format(getString(R.string.my_ring_download_tips), hashMapFail[false]?.size?: 0,getString(R.string.my_ring_download_tips3))
                }
            }else{
                removeHeaderView()
            }
        }
    }

    private fun addHeaderView() {
        mDatabind.myRingActivityCl.visibility = View.VISIBLE
    }

    private fun removeHeaderView(){
        mDatabind.myRingActivityCl.visibility = View.GONE
    }

    private fun addFooterView() {
        mDatabind.myRingActivityCl2.visibility = View.VISIBLE
    }

    private fun removeFooterView(){
        mDatabind.myRingActivityCl2.visibility = View.GONE
    }

    /**
     * 点击子项，弹出设置铃声弹窗
     */
    inner class ProxyClick(){
        fun setOnItemChildClick(item: AudioEntity){
            // Only non-null entity fields override the defaults of the ringtone item; the duration
            // is narrowed to Int.
            RingDialogFragment(isHaveDownload = true).show(supportFragmentManager,RingtoneItem(mp3Url = item.audioUrl).apply {
                item.audioDuration?.let { duration = it.toInt() }
                item.audioArtistName?.let { person = it }
                item.fileName?.let { name = it }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback and the row animations stop whenever the screen leaves the foreground.
        mViewModel.playerService.pauseAudio()
        mViewModel.stopAdapterLottieAnim()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.stopAdapterLottieAnim()
        // The player is reset before it is released, after the base class has finished its own
        // teardown.
        mViewModel.playerService.onReset()
        mViewModel.playerService.release()
    }

}
