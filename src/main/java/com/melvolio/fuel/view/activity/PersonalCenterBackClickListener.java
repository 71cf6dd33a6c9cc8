/*
 * Forwards a debounced click on the personal center page to PersonalCenterActivity.onClicked.
 * ButterKnife's base class drops repeat taps until its re-enable post runs.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 个人中心页面点击事件监听器
 */
class PersonalCenterBackClickListener extends DebouncingOnClickListener {
    final PersonalCenterActivity_ViewBinding binding;
    final PersonalCenterActivity activity;

    PersonalCenterBackClickListener(PersonalCenterActivity_ViewBinding binding, PersonalCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The pressed View goes through unchanged for onClicked to branch on.
        activity.onClicked(v);
    }
}
