/*
 * Runs one tab of a ringtone list. It inflates a data-bound template, fetches pages of ringtones
 * from the ring API, and switches between the list, error and loading views. Construction binds
 * the views and starts watching the load state. scrollNotifyData makes the first fetch and only
 * then attaches the adapter. Later refreshes and load-more go from ProxyClick into
 * getTopicRingtoneTypeData, and its callback updates the adapter. Taps only store clickPosition
 * and post an event carrying index, so whoever handles that event reads the position from this
 * object.
 */
package cn.i4.mobile.ring.data.paging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.i4.mobile.commonsdk.app.data.bean.ResultData
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.view.ViewTouch
import cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.commonsdk.app.utils.view.smartRefreshLayout.I4ClassicsHeader
import cn.i4.mobile.ring.BR
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.databinding.RingIncludeTabTemplateBinding
import cn.i4.mobile.ring.network.ringApiService
import cn.i4.mobile.ring.ui.adapter.RingtoneShowAdapter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RingtoneBinding(

    var index: Int,
    var titleText: String,
    var mContext: Context,
    var typeId: Int = 0,
    var childView: View? = null
) : BaseObservable() {

    /**
     * Stays null until the first fetch completes, so updateAdapter has no effect before then.
     */
    private var ringtoneShowAdapter: RingtoneShowAdapter? = null

    @get:Bindable
    var ringtoneBindingInfo: MutableList<RingtoneItem> = ArrayList()
        set(value) {
            field = value
            // Tells data binding the list was replaced; adding items in place with addAll does not
            // trigger this notification.
            notifyPropertyChanged(BR.ringtoneBindingInfo)
        }

    /**
     * Inflated with no parent, so the root is not attached to any view until a caller places
     * childView.
     */
    var binding: RingIncludeTabTemplateBinding =
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.ring_include_tab_template, null, false)

    /**
     * Last page loaded: reset to 1 by a page-1 success, raised before a load-more and lowered
     * again if that load-more fails.
     */
    var pagerNum = 1

    /**
     * Stays -1 until an item or its setting button is tapped.
     */
    var clickPosition = -1

    // 1 = content shown, 2 = error page, 3 = loading
    private val ringtoneLoadState = UnPeekLiveData<Int>().apply { value = 0 }

    init {
        // A childView supplied by the caller is kept; otherwise the inflated root is used.
        if (childView == null) {
            childView = binding.root
        }
        bindView()
        registerUINotifyEvent()
    }

    private fun bindView() {
        binding.templateClick = ProxyClick()
        binding.templateData = ringtoneBindingInfo
        binding.templateAdapter = RingtoneShowAdapter()

        binding.ringRefreshTemplate.setRefreshHeader(I4ClassicsHeader(mContext))
        binding.ringRefreshTemplate.setRefreshFooter(I4ClassicsFooter(mContext))
        ViewTouch.moveTopOnEvent(binding.ringRvTemplate, binding.ringTopTemplate)
    }

    fun scrollNotifyData() {
        // Fetches only while the list is empty, so repeat calls after a successful load do nothing
        // and the retry button reuses this path.
        if (ringtoneBindingInfo.isNotEmpty()) return
        // setAdapter runs whether or not the request succeeded, so a failed first load still
        // attaches an adapter with an empty list.
        getTopicRingtoneTypeData(1) {
            setAdapter()
        }
    }

    /**
     * Attaches the ringtone list adapter to the recycler view
     */
    private fun setAdapter() {
        binding.ringRvTemplate.layoutManager = LinearLayoutManager(mContext)
        ringtoneShowAdapter = RingtoneShowAdapter()
        binding.templateClick?.apply {
            ringtoneShowAdapter?.setOnItemClickListener(onTemplateItemClick)
            ringtoneShowAdapter?.setOnSettingClickListener(onSettingItemClick)
        }
        binding.ringRvTemplate.adapter = ringtoneShowAdapter
        ringtoneShowAdapter?.setList(ringtoneBindingInfo)
    }

    fun updateAdapter(result: Boolean) {
        // On failure the adapter keeps whatever it last showed.
        if (result) {
            ringtoneShowAdapter?.setList(ringtoneBindingInfo)
            ringtoneShowAdapter?.notifyDataSetChanged()
        }
    }

    fun getTopicRingtoneTypeData(
        page: Int,
        result: (Boolean) -> Unit = {}
    ) {
        requestLaunchMain(
            api = {
                getCorrespondRequestData(page)
            },
            success = {

                if (page == 1) {
                    // An empty first page keeps the previous list instead of clearing it.
                    if (!it.data.isNullOrEmpty()) {
                        ringtoneBindingInfo = it.data!!
                    }
                    pagerNum = 1
                } else {
                    if (!it.data.isNullOrEmpty()){
                        ringtoneBindingInfo.addAll(it.data!!)
                    }
                }
                addEventLiveData("ring_bus_template_notify", index)
                if (page == 1)
                    ringtoneLoadState.value = if (ringtoneBindingInfo.isEmpty()) 2 else 1
                result(true)
            },
            error = {
                Logger.d("ring topic request error info >>>>>>> $it")
                if (page == 1 && ringtoneBindingInfo.isEmpty()) {
                    ringtoneLoadState.value = 2
                }
                result(false)
            }
        )
    }

    private fun registerUINotifyEvent() {
        // The context must be an AppCompatActivity, or this cast throws.
        ringtoneLoadState.observe(mContext as AppCompatActivity) {
            // Loading is hidden first, so only state 3 leaves it visible.
            binding.ringtonePageLoading.visibility = View.GONE
            when (it) {
                1 -> {
                    binding.ringRefreshTemplate.visibility = View.VISIBLE
                    binding.ringtonePageError.visibility = View.GONE
                }
                2 -> {
                    binding.ringRefreshTemplate.visibility = View.GONE
                    binding.ringtonePageError.visibility = View.VISIBLE
                }
                3 -> {
                    binding.ringRefreshTemplate.visibility = View.GONE
                    binding.ringtonePageError.visibility = View.GONE
                    binding.ringtonePageLoading.visibility = View.VISIBLE
                }
            }
        }
        binding.ringtoneTemplateCl.findViewById<AppCompatTextView>(R.id.common_page_retry_tv)
            .setOnClickListener {
                // Shows the loading view before scrollNotifyData fetches page 1.
                ringtoneLoadState.value = 3
                scrollNotifyData()
            }
    }


    inner class ProxyClick {

        var onTemplateRefreshHeader = OnRefreshListener {
            isNetwork()
            getTopicRingtoneTypeData(1) {
                updateAdapter(it)
                binding.ringRefreshTemplate.finishRefresh(it)
            }
        }

        var onTemplateRefreshFooter = OnLoadMoreListener {
            isNetwork()
            // The page is raised before the request. For example, pagerNum 1 asks for page 2, and
            // a failure puts it back to 1, so the next load-more asks for page 2 again.
            getTopicRingtoneTypeData(++pagerNum) {
                updateAdapter(it)
                binding.ringRefreshTemplate.finishLoadMore(it)
                if (!it) pagerNum--
            }
        }

        var onTemplateItemClick =
            OnTransferPosListener { view, position ->
                if (!isNetwork()) return@OnTransferPosListener
                clickPosition = position
                addEventLiveData("ring_bus_template_click", index)
            }

        var onSettingItemClick =
            OnTransferPosListener { view, position ->
                clickPosition = position
                addEventLiveData("ring_bus_template_setting", index)
            }

        fun scrollToTop() {
            binding.ringRvTemplate.scrollToPosition(0)
            // Hides the top button, since the list is now back at its first item.
            binding.ringTopTemplate.visibility = View.INVISIBLE
        }

    }

    // Tabs 0 and 1 use fixed categories, the others their own type id
    private suspend fun getCorrespondRequestData(page: Int): ResultData<ArrayList<RingtoneItem>> {
        return when (index) {
            0 -> ringApiService.getRingPager(23, page)
            1 -> ringApiService.getRingPager(3, page)
            else -> ringApiService.getRingOtherPager(typeId, page)
        }
    }

}
