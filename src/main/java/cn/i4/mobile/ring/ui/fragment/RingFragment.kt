/*
 * Home screen of a ringtone module. It fills the view model's page list with three fixed pages
 * (hottest, latest, topic), then one page per category, then a classification page, and it drives
 * a bottom player bar. The topic and classification tabs are inflated as separate layouts, and
 * their root views are handed to the topic and classification page entries. Event-bus keys carry
 * item clicks, settings, refreshes and page scrolls back by page index into the view model. The
 * player service's LiveData updates the bar's progress, album icon and control tints.
 */
package cn.i4.mobile.ring.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showEmpty
import cn.i4.mobile.commonsdk.app.ext.showError
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.ui.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.utils.view.ViewTouch
import cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout.I4ClassicsHeader
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.data.paging.RingtoneBinding
import cn.i4.mobile.ring.databinding.RingFragmentHomeBinding
import cn.i4.mobile.ring.databinding.RingIncludeTabClassificationBinding
import cn.i4.mobile.ring.databinding.RingIncludeTabRingBinding
import cn.i4.mobile.ring.state.RingViewModel
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity
import cn.i4.mobile.ring.ui.adapter.RingtoneTopicShowAdapter
import cn.i4.mobile.ring.ui.adapter.RingtoneTypeShowAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.hgj.jetpackmvvm.ext.util.getBindingView
import me.hgj.jetpackmvvm.util.ActivityMessenger

/**
 * Description: 铃声 - 首页Fragment
 *
 */
@Route(path = "/ring/RingFragment")
class RingFragment : BaseFragment<RingViewModel, RingFragmentHomeBinding>() {
    // 专题界面
    private lateinit var ringTopicBinding: RingIncludeTabRingBinding
    /**
     * Wraps the topic list's refresh layout. Its retry callback shows loading and fetches the
     * topic list again.
     */
    private lateinit var topicLoadSir: LoadService<Any>
    // 分类页面
    lateinit var ringClassificationBinding: RingIncludeTabClassificationBinding

    override fun layoutId(): Int = R.layout.ring_fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // The ProxyClick instance is created first so that every adapter below can take its
        // listener fields. The main binding and the included topic and classification layouts each
        // get their own adapter instances.
        mDatabind.click = ProxyClick()
        // 专题、分类列表适配器
        mDatabind.click?.let {
            mDatabind.topicAdapter = RingtoneTopicShowAdapter().setOnItemClickListener(it.onTopicItemClick)
            mDatabind.classificationAdapter = RingtoneTypeShowAdapter().setOnItemClickListener(it.onTypeItemClick)
        }
        mDatabind.ringData = mViewModel
        // 专题Tab
        mDatabind.click?.let {
            // Both included bindings are assigned only inside this context block, yet they are
            // lateinit and are read right after it, in initData and in the observers.
            context?.let { context ->
                ringTopicBinding = (getBindingView(R.layout.ring_include_tab_ring, context) as RingIncludeTabRingBinding)
                    .apply {
                        setTopicAdapter(RingtoneTopicShowAdapter().setOnItemClickListener(it.onTopicItemClick))
                        setClick(it)
                        setTopicData(mViewModel)
                        ringRefreshTopic.setRefreshHeader(I4ClassicsHeader(context))
                        // Links the latest list to the back-to-top view, which scrollToTop scrolls
                        // and hides.
                        ViewTouch.moveTopOnEvent(ringRvLatest, ringTopLatest)
                    }
                ringClassificationBinding = (getBindingView(R.layout.ring_include_tab_classification, context) as RingIncludeTabClassificationBinding)
                    .apply {
                        setClassificationAdapter(RingtoneTypeShowAdapter().setOnItemClickListener(it.onTypeItemClick))
                        setClassificationData(mViewModel)
                    }
            }
        }
        // The lambda refers to topicLoadSir inside its own initializer. This works because the
        // callback runs only on a later retry, after the assignment has finished.
        topicLoadSir = loadServiceInit(ringTopicBinding.ringRefreshTopic) {
            topicLoadSir.showLoading()
            // 加载专题数据
            notifyTopicRingtoneUi()
        }
    }

    /**
     * Index 0 is the hottest page added in initData, so a lazy load refreshes only that page.
     */
    override fun lazyLoadData() {
        // 懒加载时刷新第一页数据
        mViewModel.importBinding.value?.get(0)?.scrollNotifyData()
    }

    override fun initData() {
        // 加载铃声数据
        mViewModel.getTypeRingtoneData()
        // 创建热门、最新、专题页面
        mViewModel.importBinding.value?.let { items ->
            activity?.let { act ->
                items.add(RingtoneBinding(0, getString(R.string.ring_tab_hottest), act))
                // Page indices 0, 1 and 2 are fixed. The ring_bus_template_scroll handler depends
                // on 2 being the topic page, and the category pages start at 3.
                items.add(RingtoneBinding(1, getString(R.string.ring_tab_latest), act))
                // Only the topic page gets an extra view, the root of the separately inflated
                // topic layout.
                items.add(RingtoneBinding(2, getString(R.string.ring_tab_ring), act, 0, ringTopicBinding.root))
            }
            // The list was changed in place, so the value is assigned to itself to notify
            // observers.
            mViewModel.importBinding.value = mViewModel.importBinding.value
        }
    }

    override fun createObserver() {
        // 专题列表
        mViewModel.ringtoneTopicInfo.observe(this) {
            // An empty result shows the empty state instead of success. The adapter still gets the
            // empty list.
            if (it.size > 0) topicLoadSir.showSuccess() else topicLoadSir.showEmpty()
            ringTopicBinding.topicAdapter?.setList(it)
        }
        // 点击播放铃声
        addEventLiveData("ring_bus_template_click", this, Observer<Int> { pageNum ->
                with(mViewModel){
                    // allState is left unchanged only when the click is on the page that is
                    // already playing and on the same position as previousMusicIndex. Any other
                    // click sets it to true before dispatching.
                    if (playerListWhat.get() == pageNum){
                        if (previousMusicIndex != importBinding.value!![pageNum].clickPosition){
                            allState.value = true
                        }
                    }else{
                        allState.value = true
                    }
                    dispatchPlayMusic(pageNum, importBinding.value!![pageNum].clickPosition)
                }
            })
        // 设置铃声
        addEventLiveData("ring_bus_template_setting", this, Observer<Int> {
                // The page index picks the page entry, and that page's clickPosition picks the
                // ringtone passed to the dialog.
                val result = mViewModel.importBinding.value!![it]
                val dialog = RingDialogFragment()
                dialog.show(parentFragmentManager, result.ringtoneBindingInfo[result.clickPosition])
            })

        // 数据刷新
        addEventLiveData("ring_bus_template_notify", this, Observer<Int> { pageNum ->
            mViewModel.importBinding.value?.let { items ->
                items[pageNum]?.let {
                    // Hands the page's own pagerNum and ringtone list to the view model for a
                    // refresh.
                    mViewModel.bindRefreshLayoutEvent(it.pagerNum, pageNum, it.ringtoneBindingInfo)
                }
            }
        })

        // 页面切换时加载对应数据，最后一页（分类页）不加载
        addEventLiveData("ring_bus_template_scroll", this, Observer<Int> {
                // Page 2 is the topic page and loads only through notifyTopicRingtoneUi. The last
                // page, classification, loads nothing. For example, with 4 categories the pages
                // are 0–7, and scrolling to page 7 is ignored.
                if (it != null && it == 2) {
                    notifyTopicRingtoneUi()
                } else if (it == null || it != mViewModel.importBinding.value!!.size - 1) {
                    mViewModel.importBinding.value?.let { items ->
                        items[it]?.let {
                            it.scrollNotifyData()
                        }
                    }
                }
            })
        // 铃声分类数据
        mViewModel.ringtoneTypeInfo.observe(this) {
            // A null or empty category list adds no pages and does not reload page 0.
            if (it.isNullOrEmpty()) return@observe
            context?.let { ctx ->
                // 分类页
                mViewModel.importBinding.value?.let { items ->
                    for (i in it.indices) items.add(RingtoneBinding(i + 3, it[i].name, ctx, it[i].id))
                    // The classification page's index is the list size before it is added. With 4
                    // categories the list holds 7 entries, so its index is 7.
                    items.add(RingtoneBinding(
                        items.size, getString(R.string.ring_tab_classification), ctx, 0,
                        ringClassificationBinding.root))
                }
            }
            // Self-assignment re-notifies observers after the in-place additions. Then the first
            // page is loaded.
            mViewModel.importBinding.value = mViewModel.importBinding.value
            mViewModel.importBinding.value?.get(0)?.scrollNotifyData()
        }

        // 当前播放索引变化
        mViewModel.playerService.currentPlayerIndex.observe(this) {
            with(mViewModel){
                // The size check keeps playerRingtoneItem unchanged when the service index falls
                // outside the current page's list.
                if (getMusicTypeData(playerListWhat.get()!!).size > playerService.getCurrentPlayerIndex()) {
                    playerRingtoneItem.set(getMusicTypeData(playerListWhat.get()!!)[playerService.getCurrentPlayerIndex()])
                }
                allState.value = true
                // The album icon comes from the view model's getAlbumIndex. It overrides the icon
                // chosen by the allState observer whenever the index changes.
                mDatabind.ringIncludePlay.ringPlayIcon.setImageResource(getAlbumIndex())
            }
        }
        // 播放进度
        mViewModel.playerService.currentPlayerProgress.observe(this) {
            mDatabind.ringIncludePlay.ringPlayProgress.setProgress(it)
        }
        // 自动播放下一首，无网络时停止播放
        mViewModel.playerService.nextPlayerNotify.observe(this) {
            // With no network, auto-advance stops: playerStatus becomes false and the previously
            // played item's player field is set to 1 instead of the next track playing.
            if (!isNetwork()) {
                mViewModel.playerStatus.set(false)
                mViewModel.getMusicTypeData(mViewModel.playerListWhat.get()!!)[mViewModel.previousMusicIndex].apply { player = 1 }
                return@observe
            }
            // it is the next index reported by the service, played on the current page.
            mViewModel.dispatchPlayMusic(mViewModel.playerListWhat.get()!!, it)
        }

        // 播放状态
        mViewModel.allState.observe(this) {
            // true gives all four controls the C8CCDB tint and the album1 icon. false gives the
            // DFE4F1 tint and the default album icon.
            SvgUtils.changeSvgColor(mDatabind.ringIncludePlay.ringPlayOn, R.drawable.ring_svg_play_on, if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)

            // The play/stop icon itself is chosen by playerStatus. allState only picks its tint.
            SvgUtils.changeSvgColor(mDatabind.ringIncludePlay.ringPlayStart, if (mViewModel.playerStatus.get()!!)
                R.drawable.public_svg_ring_player_resume else R.drawable.public_svg_ring_play_stop,
                if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)

            SvgUtils.changeSvgColor(mDatabind.ringIncludePlay.ringPlayNext, R.drawable.ring_svg_play_next, if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)

            SvgUtils.changeSvgColor(mDatabind.ringIncludePlay.ringPlayMode, R.drawable.ring_svg_play_mode, if (it) R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)

            mDatabind.ringIncludePlay.ringPlayIcon.setImageResource(if (it) R.mipmap.ring_ic_play_album1 else R.mipmap.ring_ic_play_album_default)
        }
        // 开启播放器监听
        mViewModel.playerService.monitorPlayer(100)
    }

    /**
     * 加载专题列表
     */
    private fun notifyTopicRingtoneUi() {
        // Fetches only when the topic list is empty. On success the ringtoneTopicInfo observer
        // updates the load state, and only failure is handled here. The value is dereferenced with
        // !!, so it is expected to be non-null.
        if (mViewModel.ringtoneTopicInfo.value!!.size == 0) {
            mViewModel.getTopicRingtoneData {
                if (!it) {
                    topicLoadSir.showError()
                }
            }
        }
    }

    /**
     * Leaving the screen clears playerStatus, pauses the audio and stops the adapters' Lottie
     * animations.
     */
    override fun onPause() {
        super.onPause()
        // 离开页面时暂停播放
        mViewModel.playerStatus.set(false)
        mViewModel.playerService.pauseAudio()
        mViewModel.stopAdapterLottieAnim()
    }

    /**
     * Description: 事件代理类
     *
     * @property onTopicItemClick OnTransferPosListener
     * @property onTypeItemClick OnTransferPosListener
     * @property onTopicRefreshHeader OnRefreshListener
     */
    inner class ProxyClick {
        /**
         * 滑动到顶部
         */
        fun scrollToTop(){
            // Resets the latest list of the topic layout and hides the back-to-top view.
            ringTopicBinding.ringRvLatest.scrollToPosition(0)
            ringTopicBinding.ringTopLatest.visibility = View.INVISIBLE
        }

        /**
         * 下一首播放
         */
        @CheckNet
        fun playerNext() {
            // The service index moves first, so the dispatch uses the new index on the current
            // page.
            mViewModel.playerService.playNext()
            with(mViewModel){
                dispatchPlayMusic(playerListWhat.get()!!, playerService.getCurrentPlayerIndex())
            }
        }

        /**
         * 上一首播放
         */
        @CheckNet
        fun playerPrevious() {
            // The service index moves back first, then the dispatch uses the new index.
            mViewModel.playerService.playPrevious()
            with(mViewModel){
                dispatchPlayMusic(playerListWhat.get()!!, playerService.getCurrentPlayerIndex())
            }
        }

        /**
         * 播放暂停
         */
        @CheckNet
        fun playerPauseOrStart() {
            // Does nothing while previousMusicIndex is -1. Otherwise it re-dispatches the
            // service's current index on the current page.
            if (mViewModel.previousMusicIndex == -1) return

            with(mViewModel){
                dispatchPlayMusic(playerListWhat.get()!!, playerService.getCurrentPlayerIndex())
            }
        }

        /**
         * 弹出当前播放铃声的设置弹窗
         */
        fun playerMode() {
            // Nothing opens until a playing ringtone has been set by the index observer.
            mViewModel.playerRingtoneItem.get()?.let {
                val dialog = RingDialogFragment()
                dialog.show(parentFragmentManager, it)
            }
        }

        /**
         * 跳转到搜索界面
         */
        fun gotoSearchPage() {
            // Opens the search screen with the int extra type = 1.
            ARouter.getInstance().build("/home/HomeSearchActivity").withInt("type", 1).navigation()
        }

        /**
         * 专题列表下拉刷新
         */
        var onTopicRefreshHeader = OnRefreshListener{ mViewModel.getTopicRingtoneData{
                // it is the refresh layout. The header stops with the fetch's success flag.
                isSuccess -> it.finishRefresh(isSuccess)
        }}

        /**
         * 专题列表点击事件
         */
        var onTopicItemClick = OnTransferPosListener { view, pos ->
            context?. let {
                // pos indexes into the current topic list, and the selected topic is passed as the
                // "topic" extra. Nothing starts without a context.
                ActivityMessenger.startActivity(this@RingFragment, RingtoneTopicActivity::class, "topic" to mViewModel.ringtoneTopicInfo.value!![pos])
            }
        }

        /**
         * 分类铃声列表点击事件
         */
        var onTypeItemClick = OnTransferPosListener { _, pos ->
            mDatabind.viewPager.setCurrentItem(pos + 3)
        }
    }
}
