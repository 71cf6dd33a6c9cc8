/*
 * Base fragment that puts a shared title bar above the subclass layout. It inflates title_base,
 * appends the subclass content as a child, and pads the title area for the status bar. It then
 * repeats the binding and lazy-load steps from BaseFragment.onCreateView.
 */
package com.melvolio.fuel.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.presenter.BasePresenter;

import com.melvolio.fuel.R;

public abstract class BaseTitleFragment<T extends BasePresenter> extends BaseFragment<T> {

    @BindView(R.id.left_icon)
    ImageView leftIcon;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.right_icon)
    ImageView rightIcon;

    public void setTitle(String title, int align) {
        // An align of 1 centers the title by dropping RIGHT_OF and adding CENTER_IN_PARENT. Any
        // other value keeps the existing layout rules.
        if (align == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        tvTitle.setText(title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without a parent. The subclass layout uses it as its parent for
        // layout params and is then added as its last child.
        mContentView = inflater.inflate(R.layout.title_base, null);
        ViewGroup parent = (ViewGroup) mContentView;
        View content = inflater.inflate(getContentView(), parent,
                false);
        parent.addView(content);
        // Only the title bar gets the status bar padding, not the content.
        applyStatusBarPadding(mContentView.findViewById(R.id.title_layout));
        // Binding runs after the content is added, so both the title fields and the subclass
        // fields resolve.
        init();
        initView();
        mIsViewCreated = true;
        if (mIsVisibleToUser) {
            lazyLoad();
        }
        return mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



}
