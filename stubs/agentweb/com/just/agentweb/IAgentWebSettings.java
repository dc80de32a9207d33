// Stand-in for AgentWeb (com.just.agentweb), not served here: only what this app calls.
package com.just.agentweb;

import android.webkit.WebSettings;

/** The settings of an AgentWeb's WebView. */
public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
