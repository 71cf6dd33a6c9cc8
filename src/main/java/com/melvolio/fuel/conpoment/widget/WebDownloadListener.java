package com.melvolio.fuel.conpoment.widget;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;

/**
 * A download link is handed to the system (a browser or download app), which saves the file.
 */
class WebDownloadListener implements DownloadListener {
    final MyX5WebView webView;

    WebDownloadListener(MyX5WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                long contentLength) {
        webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
