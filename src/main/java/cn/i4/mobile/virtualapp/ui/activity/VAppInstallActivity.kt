/*
 * Lists apps that can be installed into the virtual space, plus a separate list of search matches,
 * and passes a tapped app on to VAppMarkerActivity. initView wires the view model and one
 * VAppInstallProxyClick into the binding, gives both adapters the same install callback, attaches
 * a load-state service to the search list and starts loading the app list. Search results from the
 * view model then switch that service between its content and empty pages. The proxy object holds
 * the letter-index, install, search-text and close handlers used by the layout.
 */
package cn.i4.mobile.virtualapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.clearEmojiCharacter
import cn.i4.mobile.commonsdk.app.ext.launchShow
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.showLoadPager
import cn.i4.mobile.commonsdk.app.ui.view.LetterView
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.models.InstallData
import cn.i4.mobile.virtualapp.data.models.InstallVappItem
import cn.i4.mobile.virtualapp.databinding.ActivityInstallVappBinding
import cn.i4.mobile.virtualapp.state.VAppInstallViewModel
import cn.i4.mobile.virtualapp.ui.adapter.VAppInstallAppAdapter
import com.kingja.loadsir.core.LoadService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class VAppInstallActivity : BaseActivity<VAppInstallViewModel, ActivityInstallVappBinding>() {

    private var loadsir: LoadService<Any>? = null

    override fun layoutId(): Int = R.layout.activity_install_vapp

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.proxyClick = VAppInstallProxyClick()
        mDatabind.installAdapter =
            VAppInstallAppAdapter().setOnTransferPosListener(mDatabind.proxyClick!!.onItemInstallClick)
        mDatabind.searchAdapter =
            VAppInstallAppAdapter().setOnTransferPosListener(mDatabind.proxyClick!!.onItemInstallClick)

        // Kept in a field because the search observer needs it, and that observer's non-null
        // assertion relies on this running before any search result arrives.
        loadsir = mDatabind.vAppInstallSearchRv.loadServiceInit()

        launchShow({
            mViewModel.foreachInstallAppList()
        })
    }

    override fun createObserver() {
        mViewModel.searchAppInfo.observe(this) {
            showLoadPager(loadsir!!, it, R.string.vapp_install_search_empty)
        }
    }

    inner class VAppInstallProxyClick {

        /** 字母点击 */
        var disposable: Disposable? = null
        var characterClickListener = object : LetterView.CharacterClickListener {
            override fun clickCharacter(character: String?) {
                // getScrollIndex returns -1 when no row matches the letter; the list then stays
                // where it is, but the letter is still shown.
                val position = mViewModel.getScrollIndex(character!!)
                if (position != -1) {
                    val manager = mDatabind.vAppInstallRv.layoutManager as LinearLayoutManager
                    manager.scrollToPositionWithOffset(position, 0)
                }
                mDatabind.vAppInstallShow.text = character
                mDatabind.vAppInstallShow.visibility = View.VISIBLE
                if (mDatabind.vAppInstallShow.visibility == View.VISIBLE) {
                    // Disposing the older timer stops it from hiding the overlay early, so the
                    // letter stays visible for a full second after the latest tap.
                    disposable?.let {
                        RxUtils.disConnect(it)
                    }
                }
                disposable = Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        mDatabind.vAppInstallShow.visibility = View.GONE
                    }
            }
        }

        /** 安装 */
        var onItemInstallClick: VAppInstallAppAdapter.OnItemInstallClick =
            object : VAppInstallAppAdapter.OnItemInstallClick {
                override fun onPosition(v: View, item: InstallVappItem) {
                    // Opens the marker screen with type 1 and the tapped item's package name,
                    // path, mode and location; request code 1001 ties the callback to this launch,
                    // and only RESULT_OK is passed back and closes this screen.
                    ResultFragment.getResultFragment(this@VAppInstallActivity, 1001) { code: Int, _: Intent? ->
                        if (code == RESULT_OK) {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }.startActivityForResult(
                        Intent(this@VAppInstallActivity, VAppMarkerActivity::class.java).putExtrasParams(
                            "type" to 1,
                            "virtual_install" to InstallData(item.packageName, item.path, item.mode, item.location)),
                        1001)
                }
            }

        /** 搜索 */
        var onTextChanged: TextViewBindingAdapter.OnTextChanged =
            TextViewBindingAdapter.OnTextChanged { text: CharSequence, _: Int, _: Int, _: Int ->
                mViewModel.focusState.value = text.toString().trim { it <= ' ' }.isNotEmpty()
                // focusState is true only if something other than spaces or control characters
                // remains, so "   " gives false and " a" gives true; the search itself gets the
                // text with emoji removed.
                mViewModel.keywordSearch(text.toString().clearEmojiCharacter(mDatabind.vAppInstallSearch))
            }

        fun clearEdit() {
            mDatabind.vAppInstallSearch.setText("")
        }

        var onClickListener = View.OnClickListener {
            // Closes the screen without setting a result.
            finish()
        }
    }
}
