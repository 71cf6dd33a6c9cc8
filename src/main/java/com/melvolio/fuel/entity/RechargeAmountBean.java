/*
 * Describes one recharge amount: id, money, montyTotal, offer and offerMoney as Strings and status
 * and type as ints, and is Serializable. Its money is a String, unlike the BigDecimal money in the
 * order classes, so moving between them needs a parse.
 */
package com.melvolio.fuel.entity;

import java.io.Serializable;

public class RechargeAmountBean implements Serializable {

    private String id;
    private String money;
    private String montyTotal;
    private String offer;
    /**
     * offerMoney is stored apart from offer and money; nothing here computes it from them.
     */
    private String offerMoney;
    private int status;
    private int type;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getMontyTotal() {
        return montyTotal;
    }

    public String getOffer() {
        return offer;
    }

    public String getOfferMoney() {
        return offerMoney;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMontyTotal(String montyTotal) {
        this.montyTotal = montyTotal;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setOfferMoney(String offerMoney) {
        this.offerMoney = offerMoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
