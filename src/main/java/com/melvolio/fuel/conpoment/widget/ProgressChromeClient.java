/*
 * Copies page-load progress from the web engine onto the owning MyX5WebView's progress bar. On
 * each progress callback the bar takes the new value, stays visible below 100 and is hidden at
 * 100, so the bar only appears while a page loads.
 */
package com.melvolio.fuel.conpoment.widget;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class ProgressChromeClient  extends WebChromeClient {
    final MyX5WebView webView;

    ProgressChromeClient(MyX5WebView myWebView) {
        this.webView = myWebView;
    }

    @Override
    public void onProgressChanged(WebView view, int progress)
    {
        this.webView.progressBar.setProgress(progress);
        // Keeps the bar visible while loading and hides it at 100.
        if ((this.webView.progressBar != null) && (progress != 100)) {
            this.webView.progressBar.setVisibility(View.VISIBLE);
        } else if (this.webView.progressBar != null) {
            this.webView.progressBar.setVisibility(View.GONE);
        }
    }
}
