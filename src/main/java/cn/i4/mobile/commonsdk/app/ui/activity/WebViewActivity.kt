/*
 * Shows a web page in an AgentWeb view, taking the URL and title from the extras of the starting
 * intent. onStart builds the AgentWeb once, loads the URL and sets a fixed user agent. The chrome
 * middleware shows the page's title only when no title extra was given. The pause, resume and
 * destroy callbacks are forwarded to AgentWeb's web lifecycle. Back and key events go to AgentWeb
 * first and fall back to the activity's defaults. startWebView launches this screen with both
 * extras.
 */
package cn.i4.mobile.commonsdk.app.ui.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.extraAct
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.databinding.WebviewActivityBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.MiddlewareWebChromeBase
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Webview的Activity
 */
class WebViewActivity : BaseActivity<BaseViewModel, WebviewActivityBinding>() {

    //标题
    private val myTitle by extraAct<String>("title")
    //AgentWeb对象
    private var mAgentWeb: AgentWeb? = null
    //Chrome代理
    private var mMiddleWareWebChrome: MiddlewareWebChromeBase? = null
    //标题文本框
    private var titleTv : TextView? = null

    override fun layoutId(): Int = R.layout.webview_activity

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity returns to the foreground. This guard stops the page
        // from being rebuilt and reloaded on each return.
        if (mAgentWeb != null) return
        titleTv = findViewById(R.id.public_toolbar_title)
        titleTv?.text = myTitle
        // The chrome middleware from getMiddleWareWebChrome is attached here so that page titles
        // reach titleTv. The URL comes from the "url" extra that startWebView puts into the
        // intent.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mDatabind.agentWebView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(resources.getColor(R.color.public_color_4B6FFF))
            .setMainFrameErrorView(R.layout.layout_error, R.id.layout_error_try)
            .useMiddlewareWebChrome(getMiddleWareWebChrome())
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
        // 设置 user-agent
        val webSettings = mAgentWeb?.agentWebSettings?.webSettings
        // This replaces the whole user agent string rather than adding to the default one.
        webSettings?.userAgentString = "Mozilla/5.0 (Linux; Android 10; Build/QKQ1.200216.002; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.186 Safari/537.36 ExampleAndroid"
    }

    /**
     * 丰富WebView的回调方法
     */
    private fun getMiddleWareWebChrome(): MiddlewareWebChromeBase {
        return object : MiddlewareWebChromeBase() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // With an empty or missing title extra, each title the page reports replaces the
                // toolbar text. A non-empty title extra stays in place.
                if (myTitle.isNullOrEmpty()) {
                    titleTv?.text = title
                }
            }
        }.also {
            mMiddleWareWebChrome = it
        }
    }

    override fun onPause() {
        // AgentWeb is paused before the activity runs its own onPause.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // If back() does not return true, because AgentWeb did not handle the press or mAgentWeb
        // is null, the activity's default back handling runs.
        if (mAgentWeb?.back()!=true) {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key event is consumed only when AgentWeb reports that it handled it. Otherwise the
        // activity's default handling runs.
        return if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * 跳转WebView
         */
        fun Context.startWebView(
            title: String,
            url: String
        ) {
            // Only an AppCompatActivity context starts the screen. Any other Context, such as an
            // application context, makes this call do nothing.
            if (this is AppCompatActivity) {
                apply {
                    startActivity(
                        Intent(
                            this,
                            WebViewActivity::class.java
                        ).putExtrasParams(
                            *arrayOf(
                                "title" to title,
                                "url" to url
                            )
                        )
                    )
                }
            }
        }
    }
}
