/*
 * Forwards a debounced click on the plan detail page to PackagePlanDetailActivity.onClicked.
 * ButterKnife's base class drops repeat taps until its re-enable post runs.
 */
package com.melvolio.fuel.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 套餐详情点击事件
 */
class PackagePlanDetailClickListener extends DebouncingOnClickListener {
    final PackagePlanDetailActivity_ViewBinding binding;
    final PackagePlanDetailActivity activity;

    PackagePlanDetailClickListener(PackagePlanDetailActivity_ViewBinding binding, PackagePlanDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The pressed View goes through unchanged for onClicked to branch on.
        activity.onClicked(v);
    }
}
