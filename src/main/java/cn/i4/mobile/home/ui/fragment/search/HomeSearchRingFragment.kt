/*
 * Shows ringtone search results in a refreshable list and plays them on tap. The host
 * HomeSearchActivity's view model fetches pages, and results arrive through setData. On a refresh,
 * setData resets the audio list, then feeds the page into mViewModel.audioData and the LoadSir
 * state. Playback goes through this fragment's own view model, and the player's next-track
 * notifications move the per-item player flag. Audio is paused on pause, and the player is reset
 * and released on destroy.
 */
package cn.i4.mobile.home.ui.fragment.search

import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.data.bean.ListDataUiState
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.loadListData
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showLoading
import cn.i4.mobile.commonsdk.app.ui.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewRingBinding
import cn.i4.mobile.home.ui.activity.HomeSearchActivity
import cn.i4.mobile.home.ui.adapter.HomeSearchRingAdapter
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel
import com.blankj.utilcode.util.LogUtils
import com.kingja.loadsir.core.LoadService

class HomeSearchRingFragment :
    BaseFragment<HomeSearchFrViewModel, HomeSearchRecyclerViewRingBinding>() {

    private var homeSearchRingAdapter: HomeSearchRingAdapter? = null

    private lateinit var loadsir: LoadService<Any>


    @Point(pid = 43504.0, value = "搜索铃声数据")
    fun setData(data: ListDataUiState<RingtoneItem>) {
        mDatabind.homeSearchSrRing.post {
            //当下拉刷新，重置播放音乐列表
            if (data.isRefresh) {
                mViewModel.resetAudio()
            }
            loadListData(
                data,
                mViewModel.audioData,
                loadsir,
                mDatabind.homeSearchSrRing
            )
        }
    }

    override fun layoutId(): Int = R.layout.home_search_recycler_view_ring

    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.e(TAG, "初始化 HomeSearchRingFragment 111")
        mDatabind.viewModel = mViewModel

        homeSearchRingAdapter = HomeSearchRingAdapter(ProxyClick())
        mDatabind.adapter = homeSearchRingAdapter

        //初始化上拉加载
        context?.let {
            mDatabind.homeSearchSrRing.setRefreshFooter(I4ClassicsFooter(it))
        }
        // A retry from LoadSir shows the loading view and asks the activity's view model for a
        // fresh first page (true). The cast assumes the host is always HomeSearchActivity and
        // throws otherwise.
        loadsir = mDatabind.homeSearchSrRing.loadServiceInit {
            // 这里的作用是当LoadSir切换到请求以外状态的时候再去请求服务器
            loadsir.showLoading()
            //重试逻辑
            (activity as HomeSearchActivity).mViewModel.getSearchRing(true)
        }
        LogUtils.e(TAG, "初始化 HomeSearchRingFragment 222")
    }

    override fun initData() {
        mViewModel.playerService.monitorPlayer()
    }


    override fun createObserver() {
        // With network, the previous item's flag goes back to 0, the new position gets 2, and that
        // position becomes previousMusicIndex. Without network, only the previous item is set to
        // 1. The indexes are not bounds-checked, so playPosition must lie inside audioData.
        mViewModel.playerService.nextPlayerNotify.observe(this) { playPosition ->
            if (isNetwork()) {
                //监听上一首下一首
                mViewModel.audioData.value?.let {
                    //重置状态
                    it[mViewModel.previousMusicIndex].player = 0
                    it[playPosition].player = 2
                    mViewModel.previousMusicIndex = playPosition
                }
            } else {
                //网络问题，展示错误
                mViewModel.audioData.value?.let {
                    it[mViewModel.previousMusicIndex].player = 1
                }
            }
        }
    }

    override fun initEvent() {
        // Load more passes false, which asks for the next page, unlike the retry path that passes
        // true.
        mDatabind.homeSearchSrRing.setOnLoadMoreListener {
            //加载更多
            (activity as HomeSearchActivity).mViewModel.getSearchRing(false)
        }
        homeSearchRingAdapter?.setOnItemClickListener { _, _, position ->
            mViewModel.updataAudio()
            mViewModel.startStopAudio(position)
        }
    }

    inner class ProxyClick {
        fun setOnItemChildClick(item: RingtoneItem) {
            val ringDialogFragment = RingDialogFragment()
            ringDialogFragment.show(childFragmentManager, item)
        }
    }

    override fun onPause() {
        super.onPause()
        mViewModel.playerService.pauseAudio()
        mViewModel.stopAdapterLottieAnim()
    }

    /**
     * In the lifecycle, onPause has already paused the audio before this runs. Here the player is
     * reset before it is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.stopAdapterLottieAnim()
        mViewModel.playerService.onReset()
        mViewModel.playerService.release()
    }

}
