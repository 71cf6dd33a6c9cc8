/*
 * Binds MineFuelCouponActivity's tab RadioGroup and its back button, and releases both in unbind.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class MineFuelCouponActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private MineFuelCouponActivity activity;

    private View backButtonView;

    @UiThread
    public MineFuelCouponActivity_ViewBinding(MineFuelCouponActivity activity, View view) {
        super(activity, view);

        this.activity = activity;

        // Throws at bind time if the layout has no type_select view or that view is not a
        // RadioGroup.
        activity.typeSelect = Utils.findRequiredViewAsType(view, R.id.type_select, "field 'typeSelect'", RadioGroup.class);

        backButtonView = Utils.findRequiredView(view, R.id.title_back_btn,"method 'onClicked'");
        backButtonView.setOnClickListener(new MineFuelCouponClickListener(this,activity));
    }

    /**
     * A second call throws because the activity reference is nulled first. The back button's
     * listener is removed before the base bindings are released.
     */
    @Override
    public void unbind() {
        MineFuelCouponActivity target = activity;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.typeSelect = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        super.unbind();
    }
}
