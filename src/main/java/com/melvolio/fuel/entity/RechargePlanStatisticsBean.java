/*
 * Holds a recharge summary for one pay account: a list of per-plan RechargePlanBean entries plus
 * total, recharged and unrecharged figures. The three figures are plain strings that nothing here
 * computes from the list, so whoever fills the object must keep them consistent.
 */
package com.melvolio.fuel.entity;

import java.util.List;

public class RechargePlanStatisticsBean {

    private String payAccount;
    /**
     * Null until setRechargeDetailVOList is called. The getter returns this same list object, so
     * changes a caller makes to it show up here.
     */
    private List<RechargePlanBean> rechargeDetailVOList;
    private String rechargeSum;

    private String total;
    private String unrechargeSum;

    public String getPayAccount() {
        return payAccount;
    }

    public List<RechargePlanBean> getRechargeDetailVOList() {
        return rechargeDetailVOList;
    }

    public String getRechargeSum() {
        return rechargeSum;
    }

    public String getTotal() {
        return total;
    }

    public String getUnrechargeSum() {
        return unrechargeSum;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setRechargeDetailVOList(List<RechargePlanBean> rechargeDetailVOList) {
        this.rechargeDetailVOList = rechargeDetailVOList;
    }

    public void setRechargeSum(String rechargeSum) {
        this.rechargeSum = rechargeSum;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnrechargeSum(String unrechargeSum) {
        this.unrechargeSum = unrechargeSum;
    }
}
