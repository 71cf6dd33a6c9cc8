/*
 * Connects CustomerServiceActivity to its layout. The constructor fills the activity's image and
 * five text fields by id and routes clicks on the back and phone buttons to onClicked. unbind
 * clears the fields, detaches both listeners and drops its references. The parent binding is
 * constructed first and unbound last.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;

public class CustomerServiceActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private CustomerServiceActivity target;

    private View viewTitleBackBtn;
    private View viewBtnCustomerServiceTel;

    @UiThread
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
        super(target, source);

        this.target = target;

        // Six views are looked up by id. A missing id or a wrong view type throws while binding,
        // so the layout must hold all six.
        target.wechatQrCode = Utils.findRequiredViewAsType(source, R.id.wechat_qr_code, "field 'wechatQrCode'", ImageView.class);
        target.serviceTime = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'serviceTime'", TextView.class);
        target.customerServiceTel = Utils.findRequiredViewAsType(source, R.id.customer_service_tel, "field 'customerServiceTel'", TextView.class);
        target.customerServiceWechat = Utils.findRequiredViewAsType(source, R.id.customer_service_wechat, "field 'customerServiceWechat'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        target.businessCooperation = Utils.findRequiredViewAsType(source, R.id.business_cooperation, "field 'businessCooperation'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        viewTitleBackBtn = view;
        // Both click targets share one onClicked, which switches on the view id. The debouncing
        // listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_customer_service_tel, "method 'onClicked'");
        viewBtnCustomerServiceTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerServiceActivity target = this.target;
        // A cleared target marks a finished unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, no bound view stays reachable from the activity, and the buttons no longer
        // refer back to it.
        target.wechatQrCode = null;
        target.serviceTime = null;
        target.customerServiceTel = null;
        target.customerServiceWechat = null;
        target.email = null;
        target.businessCooperation = null;

        viewTitleBackBtn.setOnClickListener(null);
        viewTitleBackBtn = null;
        viewBtnCustomerServiceTel.setOnClickListener(null);
        viewBtnCustomerServiceTel = null;

        super.unbind();
    }
}
