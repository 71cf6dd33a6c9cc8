/*
 * Base for screens. onCreate reads the status bar height, sets the layout unless getContentView
 * returns 0, lets content draw under the status bar, binds views with ButterKnife, enables
 * left-edge swipe-back and only then calls initView. It also provides a lazily built list state
 * view, one reusable non-cancelable loading dialog, short toasts and locale wrapping of the base
 * context. onDestroy unregisters from AppManager, dismisses the dialog, unbinds views and releases
 * any presenter.
 */
package com.melvolio.fuel.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.AppManager;
import com.melvolio.fuel.app.LanguageContextWrapper;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;
import me.jessyan.autosize.utils.ScreenUtils;

public abstract class BaseActivity<T extends app.presenter.BasePresenter> extends SwipeBackActivity {
    protected T presenter;
    private Unbinder unbinder;
    protected SwipeBackLayout swipeBackLayout;
    protected int statusBarHeight ;
    /**
     * Built on the first showLoadingResource or showLoadingMessage call and then shared by both,
     * so only one loading dialog ever exists per activity.
     */
    private Dialog dialog;
    private Toast toast;
    protected RecyclerStateHelper.ListStateView statusHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay before setContentView, because BaseTitleActivity's override pads its title bar
        // by this height. Read any later, the padding would add 0.
        statusBarHeight = ScreenUtils.getStatusBarHeight();
        if (getContentView() != 0) {
            setContentView(getContentView());
        }
        // 内容延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Binding has to follow setContentView, otherwise the required views are not yet in the
        // hierarchy.
        unbinder = ButterKnife.bind(this);
        setSwipeBackEnable(true);
        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        swipeBackLayout.setEdgeSize(400);
        // Runs last, so subclasses can use bound views and the swipe layout inside initView.
        initView();
    }

    protected abstract void initView();

    protected abstract int getContentView();

    protected void onRetry() {

    }

    protected void applyStatusBarPadding(View view) {
        view.setPadding(view.getPaddingLeft(),
                view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    protected void setLightStatusBar(boolean lightStatusBar) {
        StatusBarCompat.setLightStatusBar(getWindow(), lightStatusBar);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Creates the state view on first use and keeps it in statusHelper, so every show*State call
     * reuses one wrapper. Here it wraps the whole activity; BaseTitleActivity overrides this to
     * wrap only its content.
     */
    protected void ensureStatusHelper(){

        if (statusHelper==null){
            RecyclerStateHelper.ListStateView helper = RecyclerStateHelper.getDefault().wrap(this);
            helper.setRefreshTask(new BaseActivityRefreshTask(this));
            statusHelper = helper;
        }
    }

    public void showLoadingState() {
        ensureStatusHelper();
        statusHelper.showLoading();
    }

    public void showEmptyState() {
        ensureStatusHelper();
        statusHelper.showEmpty();
    }

    public void showErrorState() {
        ensureStatusHelper();
        statusHelper.showError();
    }

    public void showContentState() {
        ensureStatusHelper();
        statusHelper.showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        if(dialog!=null){
            dialog.dismiss();
        }
        // unbinder is set in onCreate, so this assumes onCreate reached the binding step.
        unbinder.unbind();
        // Nothing in this class assigns presenter; subclasses set it, and a null one is skipped.
        if (presenter != null) {
            presenter.onDestroy();
            presenter.detachView();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The chosen language is applied before any resources load, so strings from this context
        // resolve in that locale.
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase,
                LanguageContextWrapper.getLocale(MainApplication.getInstance().language)));
    }

    /**
     * An id of 0 hides the text line and shows the dialog with no message. The dialog is shown
     * only if it is not already up, so repeated calls just swap the text.
     */
    public void showLoadingResource(@StringRes int id) {
        if(dialog==null){
            View root = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            dialog = new Dialog(this, R.style.dialog);
            dialog.setContentView(root);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        TextView textView = dialog.findViewById(R.id.tv_info);

        if (id == 0){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(id);
        }
        if (!dialog.isShowing()){
            dialog.show();
        }

    }

    /**
     * Same flow as showLoadingResource but with text: null or empty hides the text line. Both
     * methods build the dialog the same way, so a change to its setup belongs in both.
     */
    public void showLoadingMessage(String msg) {

        if(dialog==null){
            View root = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null); // 得到加载view
            dialog = new Dialog(this, R.style.dialog);
            dialog.setContentView(root);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        TextView textView = dialog.findViewById(R.id.tv_info);
        if (TextUtils.isEmpty(msg)){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(msg);
        }
        if (!dialog.isShowing()){
            dialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    public void dismissLoading() {
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * An id of 0 is ignored. Each call makes a new toast, and toast keeps only the latest one.
     */
    public void showToastResource(@StringRes int textId){
        if(textId==0) return;
        toast= Toast.makeText(this, textId, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Null or empty text is ignored, so no blank toast appears.
     */
    public void showToastMessage( String msg){
        if(TextUtils.isEmpty(msg)) return;
        toast=Toast.makeText(this,msg,Toast.LENGTH_SHORT);
        toast.show();
    }
}
