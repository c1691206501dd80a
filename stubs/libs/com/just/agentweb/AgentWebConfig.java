// Stand-in for AgentWeb 4.x (not served by any registry here): global WebView settings.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {
    /**
     * Lets the pages be inspected from a desktop browser's remote debugger.
     */
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
