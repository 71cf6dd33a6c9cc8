/*
 * Describes one sub order line for display: goods name, hourly output, quantity, operation cycle
 * and price as strings, plus an image held as an int. It has no logic beyond storing and returning
 * values.
 */
package com.melvolio.fuel.entity;

public class SubOrderBean {

    private String goodsName;

    private String hourOutput;

    /**
     * An int rather than text. It stays 0 until setImage is called.
     */
    private int image;

    /**
     * Quantity is kept as text, so callers must parse it before any arithmetic.
     */
    private String num;

    private String operationCycle;

    private String price;

    public String getGoodsName() {
        return goodsName;
    }

    public String getHourOutput() {
        return hourOutput;
    }

    public int getImage() {
        return image;
    }

    public String getNum() {
        return num;
    }

    public String getOperationCycle() {
        return operationCycle;
    }

    public String getPrice() {
        return price;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setHourOutput(String hourOutput) {
        this.hourOutput = hourOutput;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOperationCycle(String operationCycle) {
        this.operationCycle = operationCycle;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
