/*
 * A search screen that runs its setup only after the user accepts the agreement and permission
 * dialog. It shows one of three stacked layers: history and hot words, related-word suggestions,
 * or paged search results. Typing flows through the TextWatcher into the view model's inputText
 * and textRelatedData, and the relatedData observer then chooses layer 1 or 2. Item taps, the
 * keyboard search action and the end button call goToSearch and show layer 3. The click listeners
 * and the watcher share the isSetText flag so that text set from code does not start a suggestion
 * lookup.
 */
package cn.i4.mobile.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.ui.view.ColorFlipPagerTitleView
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.home.R
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity
import cn.i4.mobile.home.databinding.HomeSearchActivityBinding
import cn.i4.mobile.home.ui.adapter.HomeSearchAdapter
import cn.i4.mobile.home.ui.adapter.HomeSearchViewPagerAdapter
import cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter
import cn.i4.mobile.home.viewmodel.SearchViewModel

import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import kotlinx.coroutines.delay

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 带搜索框的
 *
 */
@Route(path = "/home/HomeSearchActivity")
class HomeSearchActivity : BaseActivity<SearchViewModel, HomeSearchActivityBinding>() {

    /**
     * 热门搜索的adapter
     */
    private var hotSearchAdapter: HomeSearchAdapter? = HomeSearchAdapter()

    /**
     * 历史搜索
     */
    private var historySearchAdapter: HomeSearchAdapter? = HomeSearchAdapter()

    /**
     * Adapter for the related-word suggestions; its items are plain Strings, which is how
     * initEvent casts them.
     */
    private var homeTextRelatedAdapter: HomeTextRelatedAdapter? = HomeTextRelatedAdapter()

    override fun layoutId(): Int = R.layout.home_search_activity

    /**
     * All setup waits for the dialog: accepting runs initBinding, refusing finishes the activity,
     * and without either nothing is bound.
     */
    @Point(pid = 43501.0,value = "进入搜索页面")
    override fun initView(savedInstanceState: Bundle?) {
        //这里判断权限
        DialogShow.sendAgreementPermissionDialog(this@HomeSearchActivity, {
            initBinding()
        }, {
            finish()
        })
    }

    private fun initBinding() {
        // Must run before initMyData, because the type read here decides whether the tab indicator
        // is built.
        getIntents()
        initRecyclerView()
        //延时1秒后显示键盘
        requestLaunchMain({
            delay(1000)
        }) {
            KeyboardUtils.showSoftInput(mDatabind.include.homeIncludeSearchEt)
        }
        initMyData()
    }

    /**
     * 获取传递的参数
     */
    private fun getIntents() {
        if (intent != null) {
            // A missing "type" extra gives 0, which selects the tabbed results layout.
            mViewModel.type = intent.getIntExtra("type", 0)
        }
    }

    /**
     * 初始化流式布局
     */
    private fun initRecyclerView() {
        // Lays history words out left to right and wraps them onto new rows like tags.
        mDatabind.homeSearchActivityInclude1.homeSearchHistoryRv.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
    }

    /**
     * 赋值数据
     */
    private fun initMyData() {
        //赋值工具数据
        mViewModel.toolsData.value = appViewModel.toolsData
        mDatabind.viewModel = mViewModel
        //初始化热门搜索的adapter
        hotSearchAdapter = hotSearchAdapter ?: HomeSearchAdapter()
        mDatabind.adapter1 = hotSearchAdapter
        //初始化历史浏览
        historySearchAdapter = historySearchAdapter ?: HomeSearchAdapter()
        mDatabind.adapter2 = historySearchAdapter
        //初始化输入文字时匹配区域
        homeTextRelatedAdapter = homeTextRelatedAdapter ?: HomeTextRelatedAdapter()
        mDatabind.homeTextRelatedAdapter = homeTextRelatedAdapter
        // Type 0 builds the tab strip; any other type hides the indicator but still sets up the
        // ViewPager below.
        if (mViewModel.type == 0) {
            //初始化tab
            initMagicIndicator()
        } else {
            mDatabind.homeSearchActivityInclude3.homeSearchAc3Indicator.visibility = View.GONE
        }
        initViewPager()
        // Loads the saved history that fills the first layer.
        mViewModel.getSearchHistoryData()
    }

    override fun createObserver() {
        // A null or empty suggestion list falls back to layer 1; any suggestions switch to layer
        // 2.
        mViewModel.relatedData.observe(this, Observer {
            if (it == null || it.isEmpty()) {
                //没数据
                showChangeView(1)
            } else {
                //有数据
                showChangeView(2)
            }
        })
    }

    override fun initEvent() {
        // The adapters are created with the activity and reused in initMyData, so these listeners
        // stay attached.
        hotSearchAdapter?.setOnItemClickListener { adapter, _, position ->
            //显示第三个布局，并且请求数据
            showChangeView(3)
            // Hot-search taps search without writing the word into the input box, unlike history
            // and related-word taps.
            val entity = adapter.getItem(position) as SearchHistoryEntity
            // The word is searched directly, and the input box and end-button status stay as they
            // were.
            mViewModel.goToSearch(entity.name)
        }
        historySearchAdapter?.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as SearchHistoryEntity
            val name = entity.name
            //显示第三个布局
            showChangeView(3)
            // Raised before setText so onTextChanged skips this one change. Otherwise the watcher
            // would set endTextStatus to 1 and ask for related words for text that is already
            // being searched.
            isSetText = true
            mDatabind.include.homeIncludeSearchEt.setText(name)
            mDatabind.include.homeIncludeSearchEt.setSelection(name.length)
            //设置右边状态
            mViewModel.viewStatus.endTextStatus = 2
            mViewModel.viewStatus.showClearText = true
            //跳转搜索
            mViewModel.goToSearch(name)
        }
        homeTextRelatedAdapter?.setOnItemClickListener { adapter, _, position ->
            val text = adapter.getItem(position) as String
            //显示第三个布局
            showChangeView(3)
            isSetText = true
            mDatabind.include.homeIncludeSearchEt.setText(text)
            mDatabind.include.homeIncludeSearchEt.setSelection(text.length)
            // viewStatus is left unchanged here because the watcher returns early on this setText.
            mViewModel.goToSearch(text)
        }
        mDatabind.include.homeIncludeSearchEt.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only trimmed text counts, so input of only spaces starts no search but still
                // hides the keyboard.
                val length = v.text.trim().length
                if (length > 0) {
                    //跳转搜索
                    if (!v.text.isNullOrEmpty()) {
                        showChangeView(3)
                    }
                    mViewModel.viewStatus.endTextStatus = 2
                    // The query is trimmed, so "  abc " is searched as "abc".
                    mViewModel.goToSearch(v.text.trim().toString())
                }
                KeyboardUtils.hideSoftInput(this)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        mDatabind.include.homeIncludeSearchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recorded on every change, including text set from code, before the isSetText
                // check can return.
                mViewModel.inputText = s?.toString()
                if (isSetText) {
                    // Cleared at once so that only the single change from code is skipped.
                    isSetText = false
                    return
                }
                // Blank input returns to layer 1. For example, "   " gives status 0 with the clear
                // button shown because the text is not empty, while "" also hides the clear
                // button.
                if (s?.trim().isNullOrEmpty()) {
                    //右边显示放大镜
                    mViewModel.viewStatus.endTextStatus = 0
                    mViewModel.viewStatus.showClearText = !(s.isNullOrEmpty())
                    showChangeView(1)
                } else {
                    //右边显示’搜索‘
                    mViewModel.viewStatus.endTextStatus = 1
                    mViewModel.viewStatus.showClearText = true
                    // The untrimmed text is sent, and the layer switch is left to the relatedData
                    // observer.
                    mViewModel.textRelatedData(s.toString())
                }
            }
        })
        mDatabind.include.homeIncludeSearchEnd.clickNoRepeat {
            //判断当前输入框状态，0放大镜/1搜索/2取消
            when (mViewModel.viewStatus.endTextStatus) {
                // Cancel: clearing the text fires the watcher with isSetText false, which resets
                // the status to 0 and hides the clear button.
                2 -> {
                    mDatabind.include.homeIncludeSearchEt.setText("")
                    showChangeView(1)
                }
                else -> {
                    // Status 0 or 1 always switches to cancel mode, but a search starts only when
                    // the trimmed text is non-blank.
                    mViewModel.viewStatus.showClearText = true
                    mViewModel.viewStatus.endTextStatus = 2
                    if (!mDatabind.include.homeIncludeSearchEt.text?.trim().isNullOrEmpty()) {
                        showChangeView(3)
                        mViewModel.goToSearch(mDatabind.include.homeIncludeSearchEt.text?.trim()?.toString() ?: "")
                    }
                }
            }
            // The keyboard is hidden in both branches.
            KeyboardUtils.hideSoftInput(this)
        }
        mDatabind.include.homeCleanSearch.clickNoRepeat {
            // Clearing fires the watcher, which sets the status back to 0 and hides this clear
            // button.
            mDatabind.include.homeIncludeSearchEt.setText("")
            showChangeView(1)
        }
        mDatabind.homeSearchActivityInclude1.homeSearchHistoryClean.clickNoRepeat {
            // Removes all saved history through the view model.
            mViewModel.deleteAllHistory()
        }
    }

    /**
     * Set by the history and related-word click listeners and consumed by onTextChanged.
     */
    private var isSetText = false

    /**
     * 当tag==1，显示第一层（默认）[历史搜索，热门搜索]
     * 当tag==2，显示第二层[文字匹配结果]
     * 当tag==3，显示第三层[搜索结果]
     */
    private fun showChangeView(tag: Int) {
        // Tags 1 to 3 leave exactly one layer visible, and any other tag hides all three.
        // INVISIBLE keeps each layer's layout space.
        mDatabind.homeSearchActivityInclude1.root.visibility = if (tag == 1) View.VISIBLE else View.INVISIBLE
        mDatabind.homeSearchActivityInclude2.root.visibility = if (tag == 2) View.VISIBLE else View.INVISIBLE
        mDatabind.homeSearchActivityInclude3.root.visibility = if (tag == 3) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        // The offscreen limit equals the page count, so every result page is kept when the user
        // switches tabs.
        mDatabind.homeSearchActivityInclude3.homeSearchAc3ViewPager.offscreenPageLimit = mViewModel.searchViewPagerData.size
        mDatabind.homeSearchActivityInclude3.homeSearchAc3ViewPager.adapter = HomeSearchViewPagerAdapter(supportFragmentManager, mViewModel.searchViewPagerData)
    }

    /**
     * 初始化magic_indicator
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        // Adjust mode spreads the titles across the full indicator width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mViewModel.searchViewPagerData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                // Titles come from the same list as the pager pages, so index matches the page
                // position.
                simplePagerTitleView.text = mViewModel.searchViewPagerData[index].title
                simplePagerTitleView.normalColor = resources.getColor(R.color.public_color_A9AFBB)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.public_color_1A2F51)
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title selects its page, and the indicator follows through the
                    // binding below.
                    mDatabind.homeSearchActivityInclude3.homeSearchAc3ViewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 16dp lineWidth whatever the title width
                // is.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(resources.getColor(R.color.public_color_4B6FFF))
                return indicator
            }
        }
        mDatabind.homeSearchActivityInclude3.homeSearchAc3Indicator.navigator = commonNavigator
        // Keeps the indicator in step with the pager's scrolling and page selection.
        ViewPagerHelper.bind(mDatabind.homeSearchActivityInclude3.homeSearchAc3Indicator, mDatabind.homeSearchActivityInclude3.homeSearchAc3ViewPager)
    }
}
