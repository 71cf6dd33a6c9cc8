/*
 * Holds a plan entry's create and end times, fuelLoanId, money and montyTotal as Strings and an
 * int status, each stored and returned unchanged.
 */
package com.melvolio.fuel.entity;

public class RechargePlanBean {

    private String createTime;
    /**
     * Both times are text, so checking that endTime follows createTime needs parsing outside this
     * class.
     */
    private String endTime;
    private String fuelLoanId;
    private String money;
    private String montyTotal;
    /**
     * Reads 0 until setStatus runs.
     */
    private int status;

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFuelLoanId() {
        return fuelLoanId;
    }

    public String getMoney() {
        return money;
    }

    public String getMontyTotal() {
        return montyTotal;
    }

    public int getStatus() {
        return status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFuelLoanId(String fuelLoanId) {
        this.fuelLoanId = fuelLoanId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMontyTotal(String montyTotal) {
        this.montyTotal = montyTotal;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
