/*
 * Connects CallChargePackagePlanActivity to its layout. The constructor fills the activity's
 * recycler and four text fields by id and routes clicks on the back and switch buttons to the
 * activity's onClicked. unbind clears those fields, detaches both listeners and drops its own
 * references. The parent binding is constructed first and unbound last.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class CallChargePackagePlanActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private CallChargePackagePlanActivity target;

    private View viewTitleBackBtn;
    private View viewBtnSwitch;

    @UiThread
    public CallChargePackagePlanActivity_ViewBinding(CallChargePackagePlanActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is absent from source or the view is of the wrong type, so
        // the layout must contain all five views.
        target.rechargePlanRecycleView = Utils.findRequiredViewAsType(source, R.id.recharge_plan_recycle_view, "field 'rechargePlanRecycleView'", RecyclerView.class);
        target.phoneNoView = Utils.findRequiredViewAsType(source, R.id.phone_no, "field 'phoneNoView'", TextView.class);
        target.sumAmountView = Utils.findRequiredViewAsType(source, R.id.sum_amount, "field 'sumAmountView'", TextView.class);
        target.rechargedAmountView = Utils.findRequiredViewAsType(source, R.id.recharged_amount, "field 'rechargedAmountView'", TextView.class);
        target.pendingRechargeAmountView = Utils.findRequiredViewAsType(source, R.id.pending_recharge_amount, "field 'pendingRechargeAmountView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        viewTitleBackBtn = view;
        // Both buttons call the same onClicked, which tells them apart by view id. The debouncing
        // listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onClicked'");
        viewBtnSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CallChargePackagePlanActivity target = this.target;
        // A cleared target marks a finished unbind, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rechargePlanRecycleView = null;
        target.phoneNoView = null;
        target.sumAmountView = null;
        target.rechargedAmountView = null;
        target.pendingRechargeAmountView = null;

        // Removing the listeners from the kept buttons stops them from calling back into the
        // activity after unbind.
        viewTitleBackBtn.setOnClickListener(null);
        viewTitleBackBtn = null;
        viewBtnSwitch.setOnClickListener(null);
        viewBtnSwitch = null;

        super.unbind();
    }
}
