/*
 * Holds one page of AddressBean records together with paging figures, each set and read through
 * plain accessors. Nothing here checks that current, pages, size and total agree with each other
 * or with the list.
 */
package com.melvolio.fuel.entity;

import java.util.List;

public class AddressListBean {

    private int current;
    private int pages;
    /**
     * Stays null until setRecords runs, and the list is stored by reference, so later changes by
     * the caller show through getRecords.
     */
    private List<AddressBean> records;
    private boolean searchCount;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<AddressBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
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

    public void setRecords(List<AddressBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
