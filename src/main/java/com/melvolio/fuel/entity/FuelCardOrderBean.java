/*
 * Records one fuel card order as plain fields: card number and type, ids, loanNo, and create and
 * pay times as text, two amounts as BigDecimal, and payType, isPackage and status as ints. It
 * implements Serializable like CallChargeOrderBean and repeats all of that class's fields except
 * phone, then adds card and payment fields. The two classes share no common type, so a change to
 * one is not carried to the other. No method computes or checks anything.
 */
package com.melvolio.fuel.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class FuelCardOrderBean implements Serializable {

    private String cardNum;
    /**
     * Stored as an int like CardBean.cardType; nothing here converts or validates it.
     */
    private int cardType;
    private String createTime;
    private String fuelId;
    private String id;
    private int isPackage;
    private String loanNo;
    /**
     * loanRealMoney and money are separate values; neither is derived from the other in this
     * class.
     */
    private BigDecimal loanRealMoney;
    private BigDecimal money;
    private String montyTotal;
    private String offer;
    /**
     * payTime and createTime are Strings, so ordering orders by time needs parsing outside.
     */
    private String payTime;
    private int payType;
    private int status;

    public String getCardNum() {
        return cardNum;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFuelId() {
        return fuelId;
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

    public String getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    public int getStatus() {
        return status;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFuelId(String fuelId) {
        this.fuelId = fuelId;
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

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
