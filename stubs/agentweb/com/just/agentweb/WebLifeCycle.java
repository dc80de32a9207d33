// Stand-in for AgentWeb (com.just.agentweb), not served here: only what this app calls.
package com.just.agentweb;

/** Hands the page's lifecycle on to the WebView. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
