/*
 * Holds money, payAccount and realTime as Strings and status as an int, stored through plain
 * accessors with no checks.
 */
package com.melvolio.fuel.entity;

public class RechargePlanDetailBean {
    private String money;
    private String payAccount;
    private String realTime;
    /**
     * Reads 0 until setStatus runs.
     */
    private int status;

    public String getMoney() {
        return money;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public String getRealTime() {
        return realTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setRealTime(String realTime) {
        this.realTime = realTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
