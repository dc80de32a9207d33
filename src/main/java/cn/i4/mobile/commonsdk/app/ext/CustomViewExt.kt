/*
 * Helpers for a shared toolbar layout, LoadSir page states, paged list loading, a numeric text
 * rule and ViewPager2 setup. The toolbar helpers look up fixed view ids under the receiver view,
 * change text, colors or clicks, and return the Toolbar so calls can be chained. The LoadService
 * helpers first edit a callback's view through setCallBack, then switch to that state with
 * showCallback. The observer helpers and loadListData decide between content, empty and error
 * states from list data, and loadListData also settles SmartRefreshLayout's refresh and load-more
 * indicators.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.ListDataUiState
import cn.i4.mobile.commonsdk.app.ui.view.loadCallBack.EmptyCallback
import cn.i4.mobile.commonsdk.app.ui.view.loadCallBack.ErrorCallback
import cn.i4.mobile.commonsdk.app.ui.view.loadCallBack.LoadingCallback
import cn.i4.mobile.commonsdk.app.ui.view.loadCallBack.SearchEmptyCallback
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.ext.util.toHtml
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * @description: 自定义View扩展方法
 */



/**
 * 设置标题
 */
fun View.setTitleStr(@StringRes titleStr: Int): Toolbar {
    // Resolves the resource through StringUtils and hands off to the String overload, so both
    // versions render the title the same way.
    return setTitleStr(StringUtils.getString(titleStr))
}

/**
 * 设置标题
 */
fun View.setTitleStr(titleStr: String = ""): Toolbar {
    // The receiver's hierarchy must contain both public_toolbar and public_toolbar_title. The text
    // goes through toHtml, so markup in the string is rendered, and the default empty string
    // clears the title.
    val bar = findViewById<Toolbar>(R.id.public_toolbar)
    findViewById<TextView>(R.id.public_toolbar_title).text = titleStr.toHtml()
    return bar
}

/**
 * 标题显示隐藏
 */
fun View.setTileTextViewShow(visibility: Int): Toolbar {
    // Takes View.VISIBLE, INVISIBLE or GONE and changes only the title TextView, not the toolbar.
    val bar = findViewById<Toolbar>(R.id.public_toolbar)
    findViewById<TextView>(R.id.public_toolbar_title).visibility = visibility
    return bar
}

/**
 * 设置标题颜色
 */
fun View.setTileColor(@ColorInt textColor: Int): Toolbar {
    // Expects a resolved color value, not an R.color id. Compare initRight, which resolves a
    // resource itself.
    val bar = findViewById<Toolbar>(R.id.public_toolbar)
    findViewById<TextView>(R.id.public_toolbar_title).setTextColor(textColor)
    return bar
}

/**
 * 初始化 限仅关闭
 */
fun View.initClose(
    @StringRes titleInt: Int,
    onBack: Toolbar.() -> Unit
): Toolbar {
    // Resolves the title and passes no end text, so the end button is left as the layout set it.
    return initClose(StringUtils.getString(titleInt), onBack)
}

/**
 * 初始化 含结束按钮
 */
fun View.initClose(
    @StringRes titleInt: Int,
    onBack: Toolbar.() -> Unit
    ,
    @StringRes endTvStr: Int,
    onEndClick: Toolbar.() -> Unit
): Toolbar {
    // Both resources are resolved up front, so the String overload's non-empty check decides
    // whether the end button appears.
    return initClose(
        StringUtils.getString(titleInt),
        onBack
        ,
        StringUtils.getString(endTvStr),
        onEndClick
    )
}


/**
 * 初始化 关闭按钮及可选的结束按钮
 */
fun View.initClose(
    titleStr: String = "",
    onBack: Toolbar.() -> Unit,
    endTvStr: String? = null,
    onEndClick: (Toolbar.() -> Unit)? = null
): Toolbar {
    val bar = findViewById<Toolbar>(R.id.public_toolbar)
    findViewById<TextView>(R.id.public_toolbar_title).text = titleStr.toHtml()
    val ivClose = findViewById<View>(R.id.public_toolbar_back)
    // onBack receives the toolbar as its receiver, so the lambda can call Toolbar members
    // directly.
    ivClose.clickNoRepeat {
        onBack(bar)
    }
    // The end button is shown only for non-empty text. Otherwise its visibility stays as the
    // layout set it, and onEndClick is never attached.
    if (!endTvStr.isNullOrEmpty()) {
        findViewById<RelativeLayout>(R.id.public_toolbar_end_rl).visibility = View.VISIBLE
        findViewById<TextView>(R.id.public_toolbar_end_tv).text = endTvStr.toHtml()
        findViewById<View>(R.id.public_toolbar_end_rl).clickNoRepeat {
            onEndClick?.invoke(bar)
        }
    }

    return bar
}


/**
 * 右侧标题
 */
fun View.initRight(
    @StringRes endTvInt: Int? = null,
    @ColorRes endTvColor: Int? = null,
    onBack: (Toolbar.() -> Unit)? = null
): Toolbar {
    val bar = findViewById<Toolbar>(R.id.public_toolbar)
    // A null resource id gives null text, so nothing on the end side changes and onBack is not
    // attached. endTvColor is only applied when text is shown.
    val endTvStr = if (endTvInt != null) {
        StringUtils.getString(endTvInt)
    } else null
    if (!endTvStr.isNullOrEmpty()) {
        findViewById<RelativeLayout>(R.id.public_toolbar_end_rl).visibility = View.VISIBLE
        findViewById<TextView>(R.id.public_toolbar_end_tv).text = endTvStr.toHtml()
        // endTvColor is a color resource id resolved through ColorUtils, unlike the resolved value
        // taken by setTileColor.
        if (endTvColor != null) findViewById<TextView>(R.id.public_toolbar_end_tv).setTextColor(
            ColorUtils.getColor(endTvColor)
        )
        findViewById<View>(R.id.public_toolbar_end_rl).clickNoRepeat {
            onBack?.invoke(bar)
        }
    }
    return bar
}

/**
 * 右边图片
 */
fun View.setTitleRightImage(
    @DrawableRes rightImage: Int? = null,
    @ColorInt rightImageColor: Int? = null,
    visibility: Int=View.VISIBLE,
    onClick: (Toolbar.() -> Unit)? = null
):Toolbar {
    val bar = findViewById<Toolbar>(R.id.public_toolbar)
    // The image is set first. The tint applies only when both the drawable id and the color are
    // given, because SvgUtils recolors starting from that drawable id.
    rightImage?.let {
        findViewById<ImageView>(R.id.public_toolbar_end_iv).setImageResource(rightImage)
    }
    if (rightImageColor!=null&&rightImage!=null)
    SvgUtils.changeSvgColor(findViewById(R.id.public_toolbar_end_iv), rightImage, rightImageColor)
    // The visibility argument applies to the image container and defaults to VISIBLE. A click
    // handler is attached only when onClick is non-null.
    findViewById<RelativeLayout>(R.id.public_toolbar_end_rl_iv).apply {
        this.visibility = visibility
        onClick?.let { click ->
            clickNoRepeat { click.invoke(bar) }
        }
    }
    return bar
}

/**
 * 返回图标颜色
 */
fun View.setTileBackImageColor(@ColorInt backImageColor: Int): Toolbar {
    val bar = findViewById<Toolbar>(R.id.public_toolbar)
    // Always recolors the fixed drawable public_svg_back_title in the back image view, whatever
    // that view currently shows.
    SvgUtils.changeSvgColor(
        findViewById(R.id.public_toolbar_back_iv),
        R.drawable.public_svg_back_title,
        backImageColor
    )
    return bar
}



/**
 * 切换到错误状态
 */
fun LoadService<*>.showError(message: String = "", butString: String? = null) {
    // The text is configured before showCallback so the error view already shows it when it
    // appears. An empty message keeps the view's previous text.
    setErrorText(message, butString)
    showCallback(ErrorCallback::class.java)
}

fun LoadService<*>.setErrorText(message: String, butString: String? = null) {
    // With an empty message nothing is set, not even the button label. butString is applied only
    // when it passes isNotNullOrEmpty.
    if (message.isNotEmpty()) {
        setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.layout_error_tv).text = message
            if (butString.isNotNullOrEmpty()){
                view.findViewById<TextView>(R.id.layout_error_try).text = butString
            }
        }
    }
}

/**
 * 切换到空状态
 */
fun LoadService<*>.showEmpty(message: String = "", @DrawableRes resId: Int? = null) {
    // Follows the same order as showError. A null resId keeps the empty view's current image.
    setEmptyText(message, resId)
    showCallback(EmptyCallback::class.java)
}

fun LoadService<*>.setEmptyText(message: String, @DrawableRes resId: Int? = null) {
    if (message.isNotEmpty()) {
        setCallBack(EmptyCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.layout_empty_tv).text = message
            if (resId != null) {
                view.findViewById<ImageView>(R.id.layout_empty_iv).setImageResource(resId)
            }
        }
    }
}

/**
 * Shows the empty state with whatever text and image it last had.
 */
fun LoadService<*>.showEmpty() {
    showCallback(EmptyCallback::class.java)
}

/**
 * 切换到成功状态
 */
fun LoadService<*>.showSuccess(
    showEmpty: Boolean,
    emptyString: String = StringUtils.getString(R.string.public_layout_empty_text),
    @DrawableRes emptyResId: Int? = null
) {
    // showSuccess(true) shows the empty page with the default public_layout_empty_text, and
    // showSuccess(false) shows the content. The inner showSuccess() is LoadService's own
    // no-argument method, not a recursive call.
    if (showEmpty) {

        showEmpty(emptyString, emptyResId)
    } else {
        showSuccess()
    }
}

/**
 * The Any receiver is never used; it only lets the call be written inside any class. Unlike the
 * LoadService overload, the empty text is not changed.
 */
fun Any.showSuccess(loadService: LoadService<Any>, showEmpty: Boolean) {
    if (showEmpty) {
        loadService.showEmpty()
    } else {
        loadService.showSuccess()
    }

}

fun LoadService<*>.showSearchEmpty() {
    showCallback(SearchEmptyCallback::class.java)
}

/**
 * 数据对应状态管理
 */
fun <T> AppCompatActivity.observerStateManage(
    bindView: View,
    observerData: UnPeekLiveData<List<T>>,
    isPost: Boolean = false,
    emptyString: String = getString(R.string.public_layout_empty_text),
    @DrawableRes emptyResId: Int? = null
): LoadService<Any> {
    // Registers bindView with the default LoadSir. Every list emission then picks a state: an
    // empty list shows the empty page with emptyString and emptyResId, and any other list shows
    // the content.
    val loadService = loadServiceInit(bindView)
    observerData.observe(
        this
    ) {
        loadService.showSuccess(  it.size == 0 , emptyString, emptyResId)
    }
    // With isPost, the state is checked again once bindView's posted runnable runs, using the
    // LiveData's current value, so a value must be set by then.
    if (isPost) {
        bindView.post {
            loadService.showSuccess(observerData.value!!.size==0, emptyString, emptyResId)
        }
    }
    return loadService
}

fun <T> Fragment.observerStateManage(
    bindView: View,
    observerData: UnPeekLiveData<List<T>>,
    isPost: Boolean = false,
    emptyString: String = getString(R.string.public_layout_empty_text),
    @DrawableRes emptyResId: Int? = null
): LoadService<Any> {
    val loadService = loadServiceInit(bindView)
    // Uses viewLifecycleOwner, so the fragment's view must already exist when this is called, and
    // the observer ends with that view rather than with the fragment.
    observerData.observe(
        viewLifecycleOwner
    ) {
        loadService.showSuccess(  it.size == 0 , emptyString, emptyResId)
    }
    if (isPost) {
        bindView.post {
            loadService.showSuccess(observerData.value!!.size==0, emptyString, emptyResId)
        }
    }
    return loadService
}

fun LoadService<*>.showLoading(lottieName: String? = null, loadString: String? = null) {
    // Only configures the loading view: lottieName is passed to setAnimation and loadString
    // becomes the label. It does not switch state, so showLoading() must still be called. The safe
    // calls tolerate a loading layout that lacks either view.
    setCallBack(LoadingCallback::class.java) { _, view ->
        if (lottieName.isNotNullOrEmpty()) {
            view.findViewById<LottieAnimationView>(R.id.layout_loading_iv)?.apply {
                setAnimation(lottieName)
            }
        }
        if (loadString.isNotNullOrEmpty()) {
            view.findViewById<TextView>(R.id.layout_loading_tv)?.apply {
                text = loadString
            }
        }
    }

}

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

/**
 * 初始化加载状态管理
 */
fun loadServiceInit(view: View, callback: () -> Unit = {}): LoadService<Any> {
    //设置页面加载管理器初始化
    return LoadSir.getDefault().register(view) {
        //点击重试时触发的操作
        callback()
    }
}

/**
 * Builds its own LoadSir holding only the loading, error and empty callbacks. Other callbacks,
 * such as SearchEmptyCallback, are not registered with it.
 */
fun loadServiceNotDefaultInit(view: View, callback: () -> Unit = {}): LoadService<Any> {
    //设置页面加载管理器初始化
    return LoadSir.Builder().addCallback(LoadingCallback())
        .addCallback(ErrorCallback())
        .addCallback(EmptyCallback()).build().register(view) {
            //点击重试时触发的操作
            callback()
        }
}

/** The same, called on the view (as most callers write it). */
@JvmName("loadServiceInitOn")
fun View.loadServiceInit(callback: () -> Unit = {}): LoadService<Any> = loadServiceInit(this, callback)

fun loadServiceInitNotLoad(view: View, callback: () -> Unit): LoadService<Any> {
    //设置页面加载管理器初始化
    val loadService = LoadSir.getDefault().register(view) {
        //点击重试时触发的操作
        callback()
    }
    // Shows the content right away and once more when the posted runnable runs on the view's
    // message queue.
    loadService.showSuccess()
    view.post {
        loadService.showSuccess()
    }
    return loadService
}


/**
 * 加载分页列表数据
 * @param data ListDataUiState<T>
 * @param uiData UnPeekLiveData<MutableList<T>>
 * @param loadService LoadService<*>
 * @param smartRefreshLayout SmartRefreshLayout
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    uiData: me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<MutableList<T>>,
    loadService: LoadService<*>,
    smartRefreshLayout: SmartRefreshLayout
) {
    // Both indicators are finished before any branch runs, so the spinners stop on success and
    // failure alike.
    smartRefreshLayout.apply {
        finishRefresh(true)
        finishLoadMore(true)
    }
    if (data.isSuccess) {
        // A first load that comes back empty shows the empty page and leaves uiData untouched.
        if (data.isFirstEmpty) {
            //第一次加载数据为空，显示空界面
            loadService.showEmpty()
        } else {
            // A refresh replaces the whole list. setNoMoreData(!hasMore) turns on the "no more
            // data" footer once hasMore is false.
            if (data.isRefresh) {
                uiData.value = data.listData
                loadService.showSuccess()
                //重置加载更多
                smartRefreshLayout.setNoMoreData(!data.hasMore)
            } else {
                // Load-more appends to the existing list in place, which does not notify observers
                // by itself. If the value is null, nothing is appended.
                uiData.value?.addAll(data.listData)
                loadService.showSuccess()
                //获取列表数据成功
                smartRefreshLayout.setNoMoreData(!data.hasMore)
            }
        }
    } else {

        //1.第一次加载数据失败，显示错误界面
        if (data.isRefresh) {
            // A failed refresh shows the error page with its default text. A failed load-more only
            // reports the load-more as failed.
            loadService.showError()
        } else {
            //加载更多失败
            smartRefreshLayout.finishLoadMore(false)
        }
    }
    // Assigning the same list back makes LiveData dispatch again, so observers see the items
    // appended in place.
    uiData.value = uiData.value
}

fun loadServiceInit(view: View, click: Callback.OnReloadListener): LoadService<Any> {
    //设置页面加载管理器初始化
    return LoadSir.getDefault().register(view, click).apply {
        // Takes a LoadSir OnReloadListener for retries instead of a lambda, and shows the content
        // as soon as the view is registered.
        showSuccess()
    }
}

fun showEmptyPager(loadService: LoadService<*>, message: String = "") {
    // An empty message makes setEmptyText do nothing, so the empty view keeps its previous text.
    loadService.setEmptyText(message)
    loadService.showCallback(EmptyCallback::class.java)
}

fun showEmptyPager(loadService: LoadService<*>, @StringRes id: Int) {
    // The string is resolved through the application context from Utils.getApp().
    loadService.setEmptyText(Utils.getApp().getString(id))
    loadService.showCallback(EmptyCallback::class.java)
}

fun showLoadPager(
    loadService: LoadService<*>,
    list: MutableList<*>,
    @StringRes id: Int
) {
    // An empty list shows the empty page with the resource text. For example, size 0 shows the
    // empty page and size 3 shows the content.
    if (list.size == 0) {
        loadService.setEmptyText(Utils.getApp().getString(id))
        loadService.showCallback(EmptyCallback::class.java)
    } else {
        loadService.showSuccess()
    }
}

/**
 * 首位不能为0
 */
fun Editable.firstCannotBe0() {
    // length > 1 keeps a lone "0" allowed. "05" becomes "5", but only one zero is removed per
    // call, so "005" becomes "05".
    if (length > 1 && startsWith("0")) {
        replace(
            0,
            1,
            ""
        )
    }
}

fun ViewPager2.init(
    fragmentActivity: FragmentActivity,
    fragments: MutableList<androidx.fragment.app.Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    // false blocks swiping by the user, while setCurrentItem calls still change pages.
    this.isUserInputEnabled = isUserInputEnabled

    // The adapter returns the given fragment instances by position, and the page count is read
    // live from the list's size.
    adapter = object : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    // Returns the pager so setup calls can be chained.
    return this
}
