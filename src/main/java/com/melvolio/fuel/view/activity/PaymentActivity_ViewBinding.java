/*
 * Binding for PaymentActivity. It implements Unbinder directly with no base binding. The
 * constructor finds the header, amount, countdown and three payment-method views, and attaches
 * debounced listeners to the back, confirm and three payment buttons, all calling onClicked.
 * unbind clears every field and listener it set.
 */
package com.melvolio.fuel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.CheckImageView;

/**
 * There is no superclass binding, so this class owns every view lookup for the activity.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View backButtonView;

  private View confirmButtonView;

  private View aliPaymentButtonView;

  private View wechatPaymentButtonView;

  private View quickPaymentButtonView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    // Stored so that unbind can find the activity and detect a repeat call.
    this.target = target;

    View view;
    // The header is looked up as a plain View because it is only used for padding.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    // Typed lookups throw if the id is missing or the view has a different type, so layout
    // mismatches fail when binding rather than later.
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", TextView.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    target.ailiPayment = Utils.findRequiredViewAsType(source, R.id.aili_payment, "field 'ailiPayment'", CheckImageView.class);
    target.wechatPayment = Utils.findRequiredViewAsType(source, R.id.wechat_payment, "field 'wechatPayment'", CheckImageView.class);
    target.quickPayment = Utils.findRequiredViewAsType(source, R.id.quick_payment, "field 'quickPayment'", CheckImageView.class);
    // All five buttons share onClicked, which switches on the view id; each button is kept in a
    // field so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The confirm button goes to onClicked as well; the activity then picks between the
    // call-charge and regular payment requests.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The three payment buttons differ only in the view passed to onClicked, which keeps the
    // checked state and type code in step.
    view = Utils.findRequiredView(source, R.id.btn_aili_payment, "method 'onClicked'");
    aliPaymentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat_payment, "method 'onClicked'");
    wechatPaymentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quick_payment, "method 'onClicked'");
    quickPaymentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws instead of clearing fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.header = null;
    target.payAmount = null;
    target.countdown = null;
    target.ailiPayment = null;
    target.wechatPayment = null;
    target.quickPayment = null;

    // Removing each listener breaks the view's reference back to the activity through the
    // listener.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    aliPaymentButtonView.setOnClickListener(null);
    aliPaymentButtonView = null;
    wechatPaymentButtonView.setOnClickListener(null);
    wechatPaymentButtonView = null;
    quickPaymentButtonView.setOnClickListener(null);
    // Unlike the title-activity bindings, there is no superclass unbind to call here.
    quickPaymentButtonView = null;
  }
}
