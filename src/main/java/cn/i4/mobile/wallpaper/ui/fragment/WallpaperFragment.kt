/*
 * Builds the wallpaper home screen by filling the view model's list of WallpaperPageBinding pages
 * that back the view pager, plus two separately inflated tabs for topics and classification. The
 * pages are appended in a fixed order. Hottest, latest and topic take indices 0–2, each type from
 * the view model gets its own page after them, and the classification page always comes last.
 * Because the list is mutated in place, the LiveData value is reassigned to itself to notify
 * observers. initView must run before initData and createObserver, since both use the lateinit
 * bindings and topicLoadSir. The "wallpaper_scroll_switch" event loads data for the page the user
 * switches to, and ProxyClick holds the listeners wired through data binding.
 */
package cn.i4.mobile.wallpaper.ui.fragment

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
import cn.i4.mobile.commonsdk.app.utils.view.ViewTouch
import cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout.I4ClassicsHeader
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding
import cn.i4.mobile.wallpaper.databinding.WallpaperFragmentHomeBinding
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTabClassificationBinding
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTabTopicBinding
import cn.i4.mobile.wallpaper.state.WallpaperViewModel
import cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperTopicShowAdapter
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperTypeShowAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.hgj.jetpackmvvm.ext.util.getBindingView
import me.hgj.jetpackmvvm.util.ActivityMessenger

@Route(path = "/wallpaper/WallpaperFragment")
class WallpaperFragment :
    BaseFragment<WallpaperViewModel, WallpaperFragmentHomeBinding>() {

    /**
     * Inflated in initView and later used as the topic page's root view; reading it before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var wallpaperTopicBinding: WallpaperIncludeTabTopicBinding
    /**
     * Its root becomes the last pager page, and its adapter receives the type list in the type
     * observer.
     */
    lateinit var wallpaperClassificationBinding: WallpaperIncludeTabClassificationBinding
    /**
     * Switches the topic tab's refresh layout between loading, success, empty and error states.
     */
    private lateinit var topicLoadSir: LoadService<Any>

    override fun layoutId() = R.layout.wallpaper_fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        //如果想要注入Fragment的话
        ARouter.getInstance().inject(this)
        //DataBinding配置
        mDatabind.wallpaperData = mViewModel
        // ProxyClick is an inner class, so its listeners reach mViewModel and this fragment's
        // bindings.
        mDatabind.click = ProxyClick()


        // Both tab bindings are created only when click and context are non-null; otherwise the
        // lateinit fields stay unset and the loadSir setup below throws.
        mDatabind.click?.let { click ->

            context?.let { context ->
                //数据绑定
                wallpaperTopicBinding =
                    getBindingView(R.layout.wallpaper_include_tab_topic, context)
                wallpaperTopicBinding.apply {
                    // Clicking a topic opens its detail screen with that topic.
                    topicAdapter = WallpaperTopicShowAdapter().setOnItemClickListener(click.onTopicItemClick)
                    this.click = click
                    wallpaperData = mViewModel
                    //设置SmartRefreshLayout刷新的头部
                    wallpaperRefreshTopic.setRefreshHeader(I4ClassicsHeader(context))
                    // Links the list with its back-to-top control; scrollToTop hides that control
                    // again.
                    ViewTouch.moveTopOnEvent(wallpaperRvLatest, wallpaperTopLatest)
                }

                wallpaperClassificationBinding =
                    getBindingView(R.layout.wallpaper_include_tab_classification, context)
                wallpaperClassificationBinding.apply {
                    wallpaperData = mViewModel
                    // Tapping a type jumps the pager past the three fixed tabs to that type's
                    // page.
                    classificationAdapter = WallpaperTypeShowAdapter().setOnItemClickListener(click.onTypeItemClick)
                }
            }
        }

        //初始化loadSir
        topicLoadSir =
            loadServiceInit(wallpaperTopicBinding.wallpaperRefreshTopic) {
                //点击重试
                topicLoadSir.showLoading()
                // Retry requests topics again only while the topic list is still empty.
                getWallpaperTopicDataForUiNotify()
            }

    }



    //当前页面
    override fun lazyLoadData() {
        // Loads the first page's data when the fragment becomes visible, provided any pages exist.
        val pageBindings: MutableList<WallpaperPageBinding>? = mViewModel.wallpaperPageBinding.value
        if (pageBindings != null && pageBindings.size > 0) {
            pageBindings[0].scrollNotifyData()
        }
    }

    override fun initData() {
        // Type data arrives asynchronously; the type observer appends its pages after the three
        // fixed ones added here.
        mViewModel.getWallpaperTypeData()

        // If the LiveData holds no list, no pages are created.
        val pageBindings: MutableList<WallpaperPageBinding> = mViewModel.wallpaperPageBinding.value ?: return

        activity?.let {
            pageBindings.add(
                WallpaperPageBinding(
                    0,
                    getString(R.string.wallpaper_tab_hottest),
                    it
                )
            )
            pageBindings.add(
                WallpaperPageBinding(
                    1,
                    getString(R.string.wallpaper_tab_latest),
                    it,
                    1
                )
            )
            pageBindings.add(
                WallpaperPageBinding(
                    2,
                    getString(R.string.wallpaper_tab_ring),
                    it,
                    0,
                    wallpaperTopicBinding.root
                )
            )


            // Adding items alone does not notify LiveData observers, so the same list is assigned
            // again.
            mViewModel.wallpaperPageBinding.value = mViewModel.wallpaperPageBinding.value
        }

    }

    override fun createObserver() {

        mViewModel.wallpaperTopicInfo.observe(this, Observer {
            // Zero topics shows the empty layout, and any topics show the content. The adapter
            // receives the list in both cases.
            if (it.size > 0){
                topicLoadSir.showSuccess()
            }else{
                topicLoadSir.showEmpty()
            }
            wallpaperTopicBinding.topicAdapter?.setList(it)
        })

        // Index 2, the topic tab, fetches topics, and indices at or past size − 1 (the
        // classification page) are ignored. Every other index refreshes its own page. With 3 types
        // the size is 7, so index 6 is ignored and index 4 loads the second type page.
        addEventLiveData("wallpaper_scroll_switch", this, Observer<Int> {
            if (it == 2 || it >= mViewModel.wallpaperPageBinding.value!!.size - 1) {
                if (it != 2) return@Observer
                getWallpaperTopicDataForUiNotify()
                return@Observer
            }
            mViewModel.wallpaperPageBinding.value?.get(it)?.scrollNotifyData()
        })


        //分类数据
        mViewModel.wallpaperTypeInfo.observe(this, Observer {
            // A null or empty type list adds no pages and leaves the classification adapter
            // untouched.
            if (it == null || it.isEmpty()) return@Observer

            activity?.let { aty ->
                val pageBindings = mViewModel.wallpaperPageBinding.value

                if (pageBindings != null) {
                    //数据绑定
                    for (i in it.indices) {
                        // Type i gets pager index i + 3, the same offset onTypeItemClick uses.
                        val entity = it[i]
                        pageBindings.add(
                            WallpaperPageBinding(
                                i + 3,
                                entity.name,
                                aty,
                                entity.id
                            )
                        )
                    }
                    // The index equals the list's current size, which is the position this page
                    // takes; with 3 types it is 6.
                    pageBindings.add(
                        WallpaperPageBinding(
                            mViewModel.wallpaperPageBinding.value!!.size,
                            getString(R.string.wallpaper_tab_classification),
                            aty,
                            0,
                            wallpaperClassificationBinding.root
                        )
                    )
                }
            }

            mViewModel.wallpaperPageBinding.value =
                mViewModel.wallpaperPageBinding.value

            // Once the pages are published, the first tab's data is loaded.
            mViewModel.wallpaperPageBinding.value?.get(0)?.scrollNotifyData()
            wallpaperClassificationBinding.classificationAdapter?.setList(it)
        })


    }


    /**
     * 请求主页壁纸数据
     */
    private fun getWallpaperTopicDataForUiNotify() {
        // Topics are requested only if none are loaded yet. A false callback result switches the
        // tab to its error state.
        if (mViewModel.wallpaperTopicInfo.value!!.size == 0) mViewModel.getWallpaperTopicData {
            if (!it) topicLoadSir.showError()
        }
    }


    inner class ProxyClick {

        /**
         * 刷新头部监听事件
         */
        var onRefreshHeader = OnRefreshListener {
            //网络状态监测
            isNetwork()
            // The callback's boolean ends the refresh animation as success or failure.
            mViewModel.getWallpaperTopicData {
                //关闭刷新动画
                wallpaperTopicBinding.wallpaperRefreshTopic.finishRefresh(it)
            }
        }

        /**
         * 跳转专题详情界面
         */
        var onTopicItemClick = OnTransferPosListener { _, pos ->
            context?.let {
                // The topic at the clicked position is passed as the "topic" extra; pos must lie
                // within the current topic list.
                ActivityMessenger.startActivity(
                    this@WallpaperFragment,
                    WallpaperTopicActivity::class,
                    "topic" to mViewModel.wallpaperTopicInfo.value!![pos]
                )
            }
        }
        var onTypeItemClick = OnTransferPosListener { _, position ->
            //跳转分类
            mDatabind.wallpaperViewPager.setCurrentItem(position + 3)
        }


        //跳转到搜索
        fun gotoSearchPage() {
            // Opens the search screen through ARouter with type 2.
            ARouter.getInstance().build("/home/HomeSearchActivity")
                .withInt("type", 2)
                .navigation()
        }



        //滑动到最顶
        fun scrollToTop() {
            // Jumps to the first item and hides the back-to-top control.
            wallpaperTopicBinding.wallpaperRvLatest.scrollToPosition(0)
            wallpaperTopicBinding.wallpaperTopLatest.visibility = View.INVISIBLE
        }
    }

}
