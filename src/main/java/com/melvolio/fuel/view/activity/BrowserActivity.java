/*
 * Shows web content in a MyX5WebView, driven entirely by intent extras. A "url" extra takes
 * priority over inline "data" HTML. The title bar is either hidden or titled from "title", and an
 * optional subtitle strip with a time is shown. When "needLogin" is set, it creates a presenter
 * and calls loadCardList instead of loading content directly. The back button steps back through
 * web history before it closes the screen.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.BrowserPresenter;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.MyX5WebView;
import com.tencent.smtt.utils.TbsLog;

public class BrowserActivity extends BaseTitleActivity<BrowserPresenter> {

    @BindView(R.id.webview)
    MyX5WebView mWebView;
    @BindView(R.id.root)
    ViewGroup root;
    private String url;
    private String data;
    @BindView(R.id.message_title_layout)
    View messageTitleLayout;
    @BindView(R.id.sub_title)
    TextView subTitleView;
    @BindView(R.id.sub_title_time)
    TextView subTitleTimeView;

    private void initToolbar() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        setTitleWithAlignment(getIntent().getStringExtra("title"), 1);
        setLeftIcon(R.drawable.back_icon);
    }

    @Override
    protected void initView() {
        // The timing covers only the header setup above the log call, and the result is written
        // with TbsLog under "time-cost".
        long startTime = System.currentTimeMillis();
        url = getIntent().getStringExtra("url");
        data = getIntent().getStringExtra("data");
        boolean hideTitle = getIntent().getBooleanExtra("hideTitle", false);
        if (hideTitle) {
            hideTitleBar();
            // With the title bar hidden, root is padded for the status bar, because the status bar
            // is made transparent over the content.
            applyStatusBarPadding(root);
            StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        } else {
            initToolbar();
        }

        String subTitle = getIntent().getStringExtra("subTitle");
        String subTitleTime = getIntent().getStringExtra("subTitleTime");
        // A missing or empty subtitle hides the whole strip. subTitleTime is shown only alongside
        // a subtitle.
        if (TextUtils.isEmpty(subTitle)) {
            messageTitleLayout.setVisibility(View.GONE);
        } else {
            subTitleView.setText(subTitle);
            subTitleTimeView.setText(subTitleTime);
            messageTitleLayout.setVisibility(View.VISIBLE);
        }

        long endTime = System.currentTimeMillis();
        TbsLog.d("time-cost", "cost time: " + (endTime - startTime));
        boolean needLogin = getIntent().getBooleanExtra("needLogin", false);
        // This is the only place the presenter is assigned, so on the non-login path this class
        // never creates one.
        if (needLogin) {
            presenter = new BrowserPresenter(this);
            presenter.loadCardList();
        } else {
            loadContent();
        }
    }

    /**
     * url wins when both are set. If both are empty, nothing is loaded. Inline data is loaded as
     * UTF-8 HTML.
     */
    public void loadContent() {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        } else if (!TextUtils.isEmpty(data)) {
            mWebView.loadData(data, "text/html; charset=UTF-8", null);
        }
    }

    @OnClick(R.id.title_back_btn)
    void onClicked(View view) {
        switch (view.getId()) {
        case R.id.title_back_btn:
            // The null check covers clicks after onDestroy has released the web view.
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed and dropped before the base teardown runs.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web_view;
    }
}
