// Stand-in for AgentWeb (com.just.agentweb), not served here: only what this app calls.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView set up in a parent view, with a progress line on top, an error view shown when the
 * main page fails to load (its retry view reloads), and an optional chrome client in front of its
 * own. When the parent given is itself a WebView, that WebView is used; otherwise a new
 * AgentWebView is added to the parent.
 */
public class AgentWeb {
    private final Activity mActivity;
    private final ViewGroup mParent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private final int mIndicatorColor;
    private final boolean mUseIndicator;
    private final int mErrorLayoutRes;
    private final int mErrorClickViewId;
    private final MiddlewareWebChromeBase mMiddlewareWebChrome;

    private WebView mWebView;
    private ViewGroup mContainer;
    private boolean mOwnWebView;
    private ProgressBar mIndicator;
    private View mErrorView;
    private boolean mMainFrameError;

    private final IAgentWebSettings mAgentWebSettings = new IAgentWebSettings() {
        @Override
        public WebSettings getWebSettings() {
            return mWebView == null ? null : mWebView.getSettings();
        }
    };

    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            if (mWebView == null) return;
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        @Override
        public void onPause() {
            if (mWebView == null) return;
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        @Override
        public void onDestroy() {
            if (mWebView == null) return;
            mWebView.stopLoading();
            if (mOwnWebView && mContainer != null && mContainer.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContainer.getParent()).removeView(mContainer);
            }
            mWebView.destroy();
            mWebView = null;
        }
    };

    private AgentWeb(CommonBuilder builder) {
        mActivity = builder.mActivity;
        mParent = builder.mParent;
        mLayoutParams = builder.mLayoutParams;
        mIndicatorColor = builder.mIndicatorColor;
        mUseIndicator = builder.mUseIndicator;
        mErrorLayoutRes = builder.mErrorLayoutRes;
        mErrorClickViewId = builder.mErrorClickViewId;
        mMiddlewareWebChrome = builder.mMiddlewareWebChrome;
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) throw new NullPointerException("activity can not be null .");
        return new AgentBuilder(activity);
    }

    /** Builds the views and clients. */
    void ready() {
        ViewGroup overlayParent;
        if (mParent instanceof WebView) {
            mWebView = (WebView) mParent;
            mOwnWebView = false;
            overlayParent = mWebView;
        } else {
            FrameLayout container = new FrameLayout(mActivity);
            mWebView = new AgentWebView(mActivity);
            container.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mParent.addView(container, mLayoutParams);
            mContainer = container;
            mOwnWebView = true;
            overlayParent = container;
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        if (mUseIndicator) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setProgressTintList(ColorStateList.valueOf(mIndicatorColor));
            mIndicator.setVisibility(View.GONE);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    mActivity.getResources().getDisplayMetrics());
            overlayParent.addView(mIndicator, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        if (mErrorLayoutRes != 0) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayoutRes, overlayParent, false);
            mErrorView.setVisibility(View.GONE);
            View retry = mErrorClickViewId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickViewId);
            if (retry == null) retry = mErrorView;
            retry.setOnClickListener(v -> {
                if (mWebView == null) return;
                mErrorView.setVisibility(View.GONE);
                mWebView.reload();
            });
            overlayParent.addView(mErrorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mMainFrameError = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request == null || request.isForMainFrame()) onMainFrameError();
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                onMainFrameError();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!mMainFrameError && mErrorView != null) mErrorView.setVisibility(View.GONE);
            }
        });

        WebChromeClient ownChrome = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mIndicator == null) return;
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        };
        if (mMiddlewareWebChrome != null) {
            mMiddlewareWebChrome.setDelegate(ownChrome);
            mWebView.setWebChromeClient(mMiddlewareWebChrome);
        } else {
            mWebView.setWebChromeClient(ownChrome);
        }
    }

    private void onMainFrameError() {
        mMainFrameError = true;
        if (mErrorView != null) {
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.bringToFront();
        }
    }

    AgentWeb go(String url) {
        if (mWebView != null && !TextUtils.isEmpty(url)) mWebView.loadUrl(url);
        return this;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mAgentWebSettings;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Goes back in the WebView's history; false when there is no page to go back to. */
    public boolean back() {
        // Only the WebView history is checked here. The library's own back handling first leaves a
        // fullscreen video if one is showing.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /** The back key goes back in the history; other keys are not handled. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return back();
        return false;
    }

    public static final class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, v, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder mBuilder;

        IndicatorBuilder(CommonBuilder builder) {
            mBuilder = builder;
        }

        /** A progress line of this colour along the top while a page loads. */
        public CommonBuilder useDefaultIndicator(int color) {
            mBuilder.mUseIndicator = true;
            mBuilder.mIndicatorColor = color;
            return mBuilder;
        }
    }

    public static final class CommonBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;
        private boolean mUseIndicator;
        private int mIndicatorColor;
        private int mErrorLayoutRes;
        private int mErrorClickViewId = -1;
        private MiddlewareWebChromeBase mMiddlewareWebChrome;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = lp;
        }

        /** The view shown when the main page fails; a tap on clickViewId reloads. */
        public CommonBuilder setMainFrameErrorView(int errorLayoutRes, int clickViewId) {
            mErrorLayoutRes = errorLayoutRes;
            mErrorClickViewId = clickViewId;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middlewareWebChromeBase) {
            mMiddlewareWebChrome = middlewareWebChromeBase;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (mParent == null) throw new NullPointerException("ViewGroup is null,Please check your parameters .");
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
