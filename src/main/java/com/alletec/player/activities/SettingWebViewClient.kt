/*
 * Keeps navigation inside the WebView: each non-null URL is loaded into the same view, and
 * returning true stops the default handling.
 */
package com.alletec.player.activities

import android.webkit.WebView
import android.webkit.WebViewClient

class SettingWebViewClient : WebViewClient() {
    public override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view != null && url != null) {
            view.loadUrl(url)
        }
        return true
    }
}
