/*
 * Shows one wallpaper topic, taken from the intent, as a paged list loaded through
 * WallpaperTopicViewModel. initView binds the view model and a ProxyClick handler set to the
 * layout, and initData stores the topic and requests page 1. Every page request goes through
 * getWallpaperRefreshNotify, which turns off load-more once the loaded list reaches the topic's
 * count. ProxyClick's listeners handle retrying from the empty layout, loading further pages with
 * rollback on failure, and opening the detail screen.
 */
package cn.i4.mobile.wallpaper.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.databinding.WallpaperActivityTopicBinding
import cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperModeShowAdapter
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class WallpaperTopicActivity : BaseActivity<WallpaperTopicViewModel, WallpaperActivityTopicBinding>() {
    override fun layoutId(): Int {
        return R.layout.wallpaper_activity_topic
    }

    @Point(value = "搜索铃声数据", pid = 44005.0)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The handler must be bound before the run block below, because that block reads its
        // listeners back through mDatabind.click.
        mDatabind.click = ProxyClick()
        mDatabind.data = mViewModel
        mDatabind.click?.run {
            //配置adapter数据
            mDatabind.topicAdapter = WallpaperModeShowAdapter().setOnWallpaperItemClickListener(onItemTopicListener)
            //空布局-页面刷新
            mDatabind.wallpaperTopicData.wallpaperTopicCl
                    .findViewById<AppCompatTextView>(R.id.common_page_retry_tv)
                    .setOnClickListener(onRefreshLoadListener)
        }
        //刷新设置
        mDatabind.wallpaperTopicData.wallpaperRefreshTopic.setEnableRefresh(false)
        // Pull-to-refresh is disabled just above, so further pages arrive only through the
        // footer's load-more.
        mDatabind.wallpaperTopicData.wallpaperRefreshTopic.setRefreshFooter(I4ClassicsFooter(this))
        //设置返回按钮颜色
        val back = mDatabind.wallpaperTopicHead.wallpaperTopicBack
        SvgUtils.changeSvgColor(back, R.drawable.public_svg_back_title, R.color.public_white)
    }

    override fun initData() {
        //设置主题数据
        mViewModel.wallpaperTopicData
                .set(intent.getSerializableExtra("topic") as WallpaperTopic)
        //加载第一页数据
        getWallpaperRefreshNotify()
    }

    /**
     * 刷新主题搜索数据
     * @param pager:Int 刷新页码
     */
    private fun getWallpaperRefreshNotify(pager: Int = 1, result: (isLoadSuccess:Boolean) -> Unit = {}){
        // Whatever the outcome, the check compares the list size to the topic's count; with a
        // count of 45 and 45 items loaded, load-more is switched off.
        mViewModel.getWallpaperTopicPagerData(pager) { isLoadSuccess ->
            if (mViewModel.wallpaperPageData.value!!.size >= mViewModel.wallpaperTopicData.get()!!.count) {
                //标记数据到达最大值
                mDatabind.wallpaperTopicData.wallpaperRefreshTopic.setNoMoreData(true)
            }
            // The caller's callback runs after the no-more check, so it sees the footer already
            // marked when the last page arrived.
            result(isLoadSuccess)
        }
    }

    /**
     * 事件处理器
     */
    inner class ProxyClick {
        /**
         * 关闭页面
         */
        fun back() {
            finish()
        }

        /**
         * 刷新加载
         */
        var onRefreshLoadListener = View.OnClickListener {
            //空布局-刷新操作
            //重新加载
            mViewModel.loadstate.set(0)
            // Resetting loadstate first lets the layout leave the empty or error state; the reload
            // uses page 1 and the default no-op callback.
            getWallpaperRefreshNotify()
        }


        /**
         * 搜索刷新加载更多
         */
        val onTopicRefreshFooter =  OnLoadMoreListener {
            isNetwork()
            //页码加一
            mViewModel.loadPagerNum = mViewModel.loadPagerNum + 1
            //搜索数据加载
            getWallpaperRefreshNotify(mViewModel.loadPagerNum){ isLoadSuccess ->
                //搜索刷新结果处理
                if(!isLoadSuccess) mViewModel.loadPagerNum=mViewModel.loadPagerNum-1
                // A failed load has already rolled loadPagerNum back, for example from 3 to 2, so
                // the next load-more asks for page 3 again.
                mDatabind.wallpaperTopicData.wallpaperRefreshTopic.finishLoadMore(isLoadSuccess)
            }
        }

        /**
         * adapter按钮事件
         */
        var onItemTopicListener = OnTransferPosListener{ view, position ->
            ARouter.getInstance().build("/wallpaper/WallpaperDetailActivity")
                    .withInt("index", position)
                    .withInt("page", mViewModel.loadPagerNum)
                    .withInt("type", -2)
                    .withInt("id", mViewModel.wallpaperTopicData.get()!!.id)
                    .navigation()
            //数据更新
            addEventLiveData("wallpaper_data_detail", mViewModel.wallpaperPageData.value!!)
        }
    }
}
