/*
 * Shows the shop web page inside a swipe-to-refresh layout. Loading goes through the presenter
 * whenever the fragment is or becomes visible with its view built. loadPhpShop loads the shop URL
 * with the app's token, and onDestroyView destroys the web view.
 */
package com.melvolio.fuel.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.presenter.ShopPresenter;

import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.conpoment.widget.MyX5WebView;
import com.melvolio.fuel.view.activity.BaseActivity;

/**
 * 商城
 */
public class ShopPHPFragment extends BaseFragment<ShopPresenter> {
    private BaseActivity baseActivity;
    @BindView(R.id.webview)
    MyX5WebView mWebView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_php_shop;
    }

    @Override
    protected void initView() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        baseActivity = (BaseActivity)getActivity();
        // The presenter is created here; setUserVisibleHint calls it on every visible change once
        // the view exists, and a fragment already visible loads now.
        applyStatusBarPadding(swipeRefreshLayout);
        mPresenter=new ShopPresenter(this);

        //设置加载三个按钮的动画颜色
        swipeRefreshLayout.setColorSchemeColors(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.theme_color));
        swipeRefreshLayout.setOnRefreshListener(new ShopPHPRefreshListener(this));
        if (mIsVisibleToUser) mPresenter.loadFuelCards();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            // destroy releases the web view, and the field is then nulled so a second call skips
            // this block.
            mWebView.destroy();
            mWebView = null;
        }
    }

    public void loadPhpShop(){
        // The token is read from MainApplication at call time, so each load uses its current
        // value.
        mWebView.loadUrl("https://shop.example/?token=" + MainApplication.getInstance().token);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && mIsViewCreated){
            mPresenter.loadFuelCards();
        }
    }


}
