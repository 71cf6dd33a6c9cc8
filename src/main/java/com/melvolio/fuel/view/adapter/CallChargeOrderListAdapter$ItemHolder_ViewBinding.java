/*
 * Binds and unbinds the views of one call-charge order row. The constructor looks up eight
 * required TextViews in the row view by resource id and stores them in the holder's fields.
 * unbind() later sets each of those fields back to null. The two calls must come in that order,
 * and unbind may run only once per binding.
 */
package com.melvolio.fuel.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class CallChargeOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private CallChargeOrderListAdapter.ItemHolder target;

    @UiThread
    public CallChargeOrderListAdapter$ItemHolder_ViewBinding(CallChargeOrderListAdapter.ItemHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent from the row
        // layout or the view is not a TextView, so the layout must contain all eight ids.
        target.rechargeType = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'rechargeType'", TextView.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
        target.rechargeContent = Utils.findRequiredViewAsType(source, R.id.recharge_content, "field 'rechargeContent'", TextView.class);
        target.rechargeType2 = Utils.findRequiredViewAsType(source, R.id.recharge_type2, "field 'rechargeType2'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.actualAmount = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actualAmount'", TextView.class);
        target.saveAmount = Utils.findRequiredViewAsType(source, R.id.save_amount, "field 'saveAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CallChargeOrderListAdapter.ItemHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields marks this binding as spent, even though the
        // fields are still being cleared.
        this.target = null;

        target.rechargeType = null;
        target.orderStatus = null;
        target.rechargeContent = null;
        target.rechargeType2 = null;
        target.name = null;
        target.phone = null;
        target.actualAmount = null;
        target.saveAmount = null;
    }
}
