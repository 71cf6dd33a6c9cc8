package com.melvolio.fuel.conpoment.widget;

import android.widget.ProgressBar;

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
        ProgressBar bar = this.webView.progressBar;
        // Keeps the bar visible while loading and hides it at 100; 0 is View.VISIBLE and 8 is
        // View.GONE.
        if ((bar != null) && (progress != 100)) {
            bar.setVisibility(0);
        } else if (this.webView.progressBar != null) {
            this.webView.progressBar.setVisibility(8);
        }
    }
}
