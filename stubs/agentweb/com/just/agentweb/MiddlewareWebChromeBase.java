// Stand-in for AgentWeb (com.just.agentweb), not served here: only what this app calls.
package com.just.agentweb;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebChromeClient placed in front of AgentWeb's own one: what a subclass passes to super goes
 * on to AgentWeb's client (progress indicator, title).
 */
public class MiddlewareWebChromeBase extends WebChromeClient {
    private WebChromeClient mDelegate;

    public MiddlewareWebChromeBase() {
    }

    void setDelegate(WebChromeClient delegate) {
        mDelegate = delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mDelegate != null) mDelegate.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (mDelegate != null) mDelegate.onReceivedTitle(view, title);
    }
}
