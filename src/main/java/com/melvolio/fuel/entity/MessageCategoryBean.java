/*
 * Holds a category name, a firstMessage text and an int type, each passed through its accessor
 * unchanged.
 */
package com.melvolio.fuel.entity;

public class MessageCategoryBean {

    private String categoryName;
    private String firstMessage;
    /**
     * Reads 0 until setType runs.
     */
    private int type;

    public String getCategoryName() {
        return categoryName;
    }

    public String getFirstMessage() {
        return firstMessage;
    }

    public int getType() {
        return type;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFirstMessage(String firstMessage) {
        this.firstMessage = firstMessage;
    }

    public void setType(int type) {
        this.type = type;
    }
}
