/*
 * Binds MobileRechargeActivity's ten fields and its three buttons: back, recharge plan and instant
 * recharge. Each button gets its own click listener object built with this binding and the
 * activity. unbind nulls every field the constructor set and detaches each listener, so the
 * activity holds no bound views after it runs.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class MobileRechargeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private MobileRechargeActivity activity;

    private View backButtonView;
    private View planButtonView;
    private View instantRechargeButtonView;

    @UiThread
    public MobileRechargeActivity_ViewBinding(MobileRechargeActivity activity, View view) {
        super(activity, view);

        this.activity = activity;

        // Each required lookup throws at bind time if the id is missing from the layout or, for
        // the typed lookups, if the view has another type. The two layouts are looked up untyped
        // because the activity holds them as View.
        activity.phoneView = Utils.findRequiredViewAsType(view, R.id.phone, "field 'phoneView'", TextView.class);
        activity.tabBar = Utils.findRequiredViewAsType(view, R.id.tab_bar, "field 'tabBar'", ViewGroup.class);
        activity.rechargeAmountLayout = Utils.findRequiredView(view, R.id.recharge_amount_layout, "field 'rechargeAmountLayout'");
        activity.rechargePackageLayout = Utils.findRequiredView(view, R.id.recharge_package_layout, "field 'rechargePackageLayout'");
        activity.rechargeMonthAmountRecyclerView = Utils.findRequiredViewAsType(view, R.id.recharge_month_amount_list, "field 'rechargeMonthAmountRecyclerView'", RecyclerView.class);
        activity.discountPackageRecyclerView = Utils.findRequiredViewAsType(view, R.id.discount_package_list, "field 'discountPackageRecyclerView'", RecyclerView.class);
        activity.rechargeAmountRecyclerView = Utils.findRequiredViewAsType(view, R.id.recharge_amount_list, "field 'rechargeAmountRecyclerView'", RecyclerView.class);
        activity.rechargeSchemeMonths = Utils.findRequiredViewAsType(view, R.id.recharge_scheme_months, "field 'rechargeSchemeMonths'", TextView.class);
        activity.discountPriceView = Utils.findRequiredViewAsType(view, R.id.discount_price, "field 'discountPriceView'", TextView.class);
        activity.preferentialPriceView = Utils.findRequiredViewAsType(view, R.id.preferential_price, "field 'preferentialPriceView'", TextView.class);

        // The third argument only names the bound method for the lookup's error message; the
        // listeners are separate objects, one per button.
        backButtonView = Utils.findRequiredView(view, R.id.title_back_btn,"method 'onClicked'");
        backButtonView.setOnClickListener(new MobileRechargeBackClickListener(this,activity));
        planButtonView = Utils.findRequiredView(view, R.id.btn_recharge_plan,"method 'onClicked'");
        planButtonView.setOnClickListener(new MobileRechargePlanClickListener(this,activity));
        instantRechargeButtonView = Utils.findRequiredView(view, R.id.btn_instant_recharge,"method 'onClicked'");
        instantRechargeButtonView.setOnClickListener(new MobileRechargeSubmitClickListener(this,activity));
    }

    /**
     * Nulling activity first makes a repeated unbind throw IllegalStateException instead of
     * clearing again.
     */
    @Override
    public void unbind() {
        MobileRechargeActivity target = activity;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        activity = null;

        target.phoneView = null;
        target.tabBar = null;
        target.rechargeAmountLayout = null;
        target.rechargePackageLayout = null;
        target.rechargeMonthAmountRecyclerView = null;
        target.discountPackageRecyclerView = null;
        target.rechargeAmountRecyclerView = null;
        target.rechargeSchemeMonths = null;
        target.discountPriceView = null;
        target.preferentialPriceView = null;

        // Listeners are removed before the references are dropped, so the buttons no longer hold
        // listener objects built with this binding and the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        planButtonView.setOnClickListener(null);
        planButtonView = null;
        instantRechargeButtonView.setOnClickListener(null);
        instantRechargeButtonView = null;

        // Base-class bindings are released last, after this class's own.
        super.unbind();
    }
}
