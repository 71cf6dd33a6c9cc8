/*
 * Decides what a coupon tap does. With selection on and an order amount set, the coupon is
 * returned to AvailableFuelCouponActivity only when the amount and package months meet its price
 * and duration, otherwise a toast explains why; with selection off, the tap opens the fuel package
 * recharge screen.
 */
package com.melvolio.fuel.view.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.melvolio.fuel.entity.CouponBean;
import com.melvolio.fuel.view.activity.AvailableFuelCouponActivity;
import com.melvolio.fuel.view.activity.FuelPackageRechargeActivity;
import com.melvolio.fuel.view.adapter.FuelCouponAdapter;

import java.math.BigDecimal;

class FuelCouponClickListener implements FuelCouponAdapter.OnItemClickListener {
  final FuelCouponFragment fragment;

  FuelCouponClickListener(FuelCouponFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(CouponBean coupon) {
      if(fragment.canSelect){
          // An empty totalAmount makes the tap do nothing at all.
          if(!TextUtils.isEmpty(fragment.totalAmount)){
              // couponPrice must have exactly two comma-separated parts, and only the first is
              // compared; e.g. "100,10" gives a price of 100.
              String[] priceParts = coupon.getCouponPrice().split(",");
              if(priceParts == null || priceParts.length != 2){
                  fragment.showToast("优惠券数据不正确");
                  return ;
              }
              BigDecimal price = new BigDecimal(priceParts[0]);
              int packageMonths = Integer.valueOf(fragment.months);
              // Both must hold: total 150 against price 100 with 6 months against a duration of 3
              // passes, while total 80 fails.
              if(new BigDecimal(fragment.totalAmount).compareTo(price) >= 0 && packageMonths >= coupon.getDuration()){
                  ((AvailableFuelCouponActivity)fragment.getActivity()).returnCouponResult(coupon);
              } else{
                  fragment.showToast("优惠券使用条件不足");
              }
          }
      } else {
          Intent intent = new Intent(fragment.getActivity(), FuelPackageRechargeActivity.class);
          fragment.startActivity(intent);
      }
  }
}
