/*
 * Records one order as plain fields: identifiers, phone and create time as text, two amounts as
 * BigDecimal, and isPackage and status as ints. It implements Serializable, and every field type
 * here (String, BigDecimal, int) can itself be serialized, so a whole instance can go through Java
 * serialization. No method computes or checks any value.
 */
package com.melvolio.fuel.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class CallChargeOrderBean implements Serializable {

    private String createTime;
    private String id;
    /**
     * isPackage is an int rather than a boolean, and the setter keeps any value it receives, with
     * no range check.
     */
    private int isPackage;
    private String loanNo;
    /**
     * loanRealMoney and money are BigDecimal, which keeps decimal amounts exact, while montyTotal
     * and offer stay Strings that are never parsed here.
     */
    private BigDecimal loanRealMoney;
    private BigDecimal money;
    private String montyTotal;
    private String offer;
    private String phone;
    private int status;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public String getLoanNo() {
        return loanNo;
    }

    public BigDecimal getLoanRealMoney() {
        return loanRealMoney;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getMontyTotal() {
        return montyTotal;
    }

    public String getOffer() {
        return offer;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public void setLoanRealMoney(BigDecimal loanRealMoney) {
        this.loanRealMoney = loanRealMoney;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setMontyTotal(String montyTotal) {
        this.montyTotal = montyTotal;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
