/*
 * Base fragment that loads its data lazily. onCreateView inflates and binds the layout, runs
 * initView, and then calls lazyLoad if the fragment is already visible. setUserVisibleHint calls
 * lazyLoad once the view exists. The mIsDataLoaded flag limits loadData to one call per view
 * lifetime, and onDestroyView clears it. The loading, empty and error states are shown through a
 * list-state holder that subclasses may assign or that is built on first use.
 */
package com.melvolio.fuel.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.presenter.BasePresenter;

import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;

import me.jessyan.autosize.utils.ScreenUtils;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    protected T mPresenter;
    protected boolean mIsVisibleToUser;
    protected RecyclerStateHelper.ListStateView mHolder;
    /**
     * This flag is set in lazyLoad and cleared in onDestroyView.
     */
    private boolean mIsDataLoaded = false;
    protected boolean mIsViewCreated = false;
    protected View mContentView;

    private Toast mToast;

    public void showToast(String str) {
        // Null or empty text is ignored. Each call makes a new Toast and shows it.
        if (TextUtils.isEmpty(str))
            return;
        mToast = Toast.makeText(this.getActivity(), str, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * On first use, wraps the content view's first child in a state holder whose retry runs
     * BaseFragmentRefreshTask. The show methods below need the content view to be a ViewGroup, or mHolder
     * to be set beforehand.
     */
    protected void ensureHolder() {

        Log.i("jdoe", "mHolder:"+mHolder);
        if (mHolder == null) {
            // When the content view is not a ViewGroup, mHolder stays null and the show methods
            // below throw.
            if (mContentView instanceof ViewGroup) {
                View v = ((ViewGroup) mContentView).getChildAt(0);
                RecyclerStateHelper.ListStateView holder = RecyclerStateHelper.getDefault().wrap(v);
                holder.setRefreshTask(new BaseFragmentRefreshTask(this));
                mHolder = holder;
            }

        }
    }

    public void showLoading() {
        ensureHolder();
        mHolder.showLoading();
    }

    public void showEmpty() {
        ensureHolder();
        mHolder.showEmpty();
    }

    public void showError() {
        ensureHolder();
        mHolder.showError();
    }

    public void hideStatus() {
        ensureHolder();
        mHolder.showContent();
    }

    protected void init() {
        // This requires mContentView to be assigned already, because both the bindings and the
        // touch listener attach to it.
        ButterKnife.bind(this, mContentView);
        mContentView.setOnTouchListener(new FragmentTouchListener(this));
    }

    protected abstract int getContentView();
    protected abstract void initView();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching, because the fragment manager adds the returned
        // view to the container.
        mContentView = inflater.inflate(getContentView(), container, false);
        init();
        initView();
        mIsViewCreated = true;
        // Covers a fragment that became visible before its view existed, when setUserVisibleHint
        // could not load.
        if (mIsVisibleToUser) {
            lazyLoad();
        }
        return mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are cleared so that a recreated view loads again.
        mIsDataLoaded = false;
        mIsViewCreated = false;
        // mPresenter is set by subclasses, and a fragment without one skips the teardown.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter.detachView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // Both conditions are needed: visible without a view would touch views that are not there
        // yet, and a view without visibility would load eagerly.
        if (mIsVisibleToUser && mIsViewCreated) {
            lazyLoad();
        }
    }

    protected void lazyLoad() {
        if (mIsDataLoaded) {
            return;
        }
        // The flag is set before loadData, so a reentrant call during loading returns early.
        mIsDataLoaded = true;
        loadData();
    }

    /**
     * Empty hook for subclasses. Nothing in this class calls it.
     */
    protected void onRetry() {

    }

    /**
     * Empty by default. Subclasses put their first fetch here, and it runs through lazyLoad.
     */
    protected void loadData() {
    }

    protected void applyStatusBarPadding(View v) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // The status bar height is added to the current top padding, so repeated calls add up. A
        // top of 10 with a 24 px bar becomes 34, and a second call makes it 58.
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + statusBarHeight, v.getPaddingRight(), v.getPaddingBottom());
    }
}
