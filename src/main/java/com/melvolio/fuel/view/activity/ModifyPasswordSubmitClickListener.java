/*
 * Forwards a debounced click on the password-change page to ModifyPasswordActivity.onClicked. Its
 * code matches ModifyPasswordBackClickListener, so the View decides the outcome.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 修改密码时的点击事件
 */
class ModifyPasswordSubmitClickListener extends DebouncingOnClickListener {
    final ModifyPasswordActivity_ViewBinding binding;
    final ModifyPasswordActivity activity;

    ModifyPasswordSubmitClickListener(ModifyPasswordActivity_ViewBinding binding, ModifyPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only clicks that pass the base class's debounce reach this call.
        activity.onClicked(v);
    }
}
