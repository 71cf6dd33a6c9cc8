/*
 * Each URL the page navigates to is loaded back into the same view, and returning true tells the
 * WebView the load was handled here.
 */
package com.melvolio.fuel.conpoment.widget;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Links open in the same view.
 */
class PageWebViewClient extends WebViewClient {
    final MyX5WebView webView;

    PageWebViewClient(MyX5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
