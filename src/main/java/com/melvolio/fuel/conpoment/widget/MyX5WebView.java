/*
 * WebView from the X5 SDK that sets itself up in every constructor. It hides its scrollbars, adds
 * a full-width, 2dp-high horizontal ProgressBar as its own child, and then calls applySettings.
 * applySettings installs the client, chrome client and download listener, each built with this
 * view as its argument. The back key steps back through page history before falling through to
 * default handling, and setShowProgress shows or hides the bar.
 */
package com.melvolio.fuel.conpoment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.melvolio.fuel.R;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

public class MyX5WebView extends WebView {

    ProgressBar progressBar;
    List<String> urls;
    private Context context;

    /**
     * Field initializers run after the superclass constructor returns but before initView, so
     * these objects already exist when applySettings installs them.
     */
    private WebChromeClient chromeClient = new ProgressChromeClient(this);
    private WebViewClient client = new PageWebViewClient(this);
    DownloadListener downloadListener = new WebDownloadListener(this);


    public MyX5WebView(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MyX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {

        // 关闭滚动条淡入淡出的效果
        if (getX5WebViewExtension() != null) {
            // Applied only when the SDK supplies its extension object.
            getX5WebViewExtension().setScrollBarFadingEnabled(false);
        }

        // 去掉滚动条
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        // 加载进度条
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // The horizontal style makes a determinate bar, whose range becomes 0 to 100 here.
        progressBar.setMax(100);
        progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.progressbar_bg));
        addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics())));

        applySettings();

    }

    /**
     * Can be called again after construction; each call reinstalls the same three callbacks and
     * the same settings.
     */
    public void applySettings() {
        setWebViewClient(client);

        setWebChromeClient(chromeClient);
        setDownloadListener(downloadListener);

        WebSettings webSettings = getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // The app cache size is left unbounded.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Page loads go to the network rather than reading the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // getDir creates the directory if it is missing.
        String appCachePath = context.getDir("appcache", Context.MODE_PRIVATE).getPath();
        // Each store gets its own private app directory from getDir.
        webSettings.setAppCachePath(appCachePath);
        webSettings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back is not handled again elsewhere; without history
        // the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) { //表示按返回键 时的操作
            goBack();   //后退
            return true;   //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * progressBar is created in every constructor, so it is never null here.
     */
    public void setShowProgress(boolean isShow) {
        if (isShow) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

}
