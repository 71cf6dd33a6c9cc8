/*
 * Holds one page of MessageBean records with current, pages, total and searchCount, like
 * AddressListBean but without a size field.
 */
package com.melvolio.fuel.entity;

import java.util.List;

public class MessageListBean {
    private int current;
    private int pages;
    /**
     * Null until setRecords runs; the list is kept by reference, not copied.
     */
    private List<MessageBean> records;
    private boolean searchCount;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<MessageBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<MessageBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
