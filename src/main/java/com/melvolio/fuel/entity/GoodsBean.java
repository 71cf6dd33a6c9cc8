/*
 * Holds a goods item's title, price and sold count as text, plus an int imageUrl.
 */
package com.melvolio.fuel.entity;

public class GoodsBean {

    /**
     * Holds an int, so it cannot carry a URL string; the value is stored and returned as given.
     */
    private int imageUrl;
    private String price;
    private String soldNum;
    private String title;

    public int getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getSoldNum() {
        return soldNum;
    }

    public String getTitle() {
        return title;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSoldNum(String soldNum) {
        this.soldNum = soldNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
