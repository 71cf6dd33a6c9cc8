/*
 * Adds a title bar to BaseActivity. setContentView wraps every subclass layout inside title_base,
 * pads the title bar by the status bar height and keeps the inflated layout in content. The list
 * state view wraps only content, so the title bar stays visible while loading, empty or error
 * states show. The setters change the bound title views directly, so call them after binding, from
 * initView on.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;

public abstract class BaseTitleActivity<T extends app.presenter.BasePresenter> extends BaseActivity<T> {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.right_text)
    TextView rightText;
    /**
     * Found by id in setContentView rather than bound by ButterKnife.
     */
    ViewGroup titleLayout;


    /**
     * The subclass layout inflated in setContentView; it is null before that runs.
     */
    View content;

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    // textViewAlign 为 1 时标题居中
    public void setTitleResWithAlignment(int resId, int textViewAlign) {
        // Centring is never undone. A later call with any value other than 1 changes only the
        // text, and the CENTER_IN_PARENT rule stays.
        if(textViewAlign==1){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        tvTitle.setText(resId);
    }

    // textViewAlign 为 1 时标题居中
    public void setTitleWithAlignment(String text, int textViewAlign) {
        if(textViewAlign==1){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        tvTitle.setText(text);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }

    public void showTitleLine() {
        line.setVisibility(View.VISIBLE);
    }

    public void setOptionEnabled(boolean enabled) {
        // Looks the button up on every call instead of using a bound field. If title_base lacks
        // title_right_btn, the lookup returns null and this throws.
        findViewById(R.id.title_right_btn).setEnabled(enabled);
    }

    public void hideTitleBar(){
        titleLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void ensureStatusHelper() {
        if (statusHelper==null){
            // Wraps content instead of the whole activity, so state views replace only the area
            // below the title bar.
            RecyclerStateHelper.ListStateView helper = RecyclerStateHelper.getDefault().wrap(content);
            helper.setRefreshTask(new BaseTitleActivityRefreshTask(this));
            statusHelper = helper;
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        // The requested layout is not set directly. title_base becomes the window content, and
        // layoutResID is inflated with attachToParent false and then added to the container, which
        // keeps its own layout params.
        super.setContentView(R.layout.title_base);
        ViewGroup container = findViewById(R.id.title_base_container);
        titleLayout = findViewById(R.id.title_layout);
        content = LayoutInflater.from(this).inflate(layoutResID,container,false);
        // Relies on statusBarHeight already being read in BaseActivity.onCreate.
        applyStatusBarPadding(titleLayout);
        container.addView(content);
    }

    @Override
    public void setTitle(int titleId){
        // Writes to the custom title view instead of the window title. tvTitle is null until
        // binding, so calling this earlier throws.
        tvTitle.setText(titleId);
    }
}
