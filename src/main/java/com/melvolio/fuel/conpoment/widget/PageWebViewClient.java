package com.melvolio.fuel.conpoment.widget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web links open in the same view; other schemes (tel:, app links) go to the app that handles them.
 */
class PageWebViewClient extends WebViewClient {
    final MyX5WebView webView;

    PageWebViewClient(MyX5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
        } else {
            try {
                webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Log.w("PageWebViewClient", "no app for " + url);
            }
        }
        return true;
    }
}
