/*
 * Describes one coupon through paired accessors that copy values in and out unchanged, and
 * implements Serializable so instances can go through Java serialization. Price, time, list, name
 * and source are Strings; type, date type, duration, minimum total and status are ints. No method
 * derives one field from another.
 */
package com.melvolio.fuel.entity;

import java.io.Serializable;

public class CouponBean implements Serializable {
    /**
     * appropriateList is a single String, not a List, so any splitting into items happens outside
     * this class.
     */
    private String appropriateList;
    private int appropriateType;
    /**
     * couponPrice is text while minTotal is an int, so comparing a price with the minimum needs a
     * parse by the caller.
     */
    private String couponPrice;
    private String couponTime;
    private int couponType;
    /**
     * dateType and duration are stored on their own; nothing here checks that they agree or turns
     * duration into a date from couponTime.
     */
    private int dateType;
    private int duration;
    private String id;
    private int minTotal;
    private String name;
    private String source;
    private int status;

    public String getAppropriateList() {
        return appropriateList;
    }

    public int getAppropriateType() {
        return appropriateType;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponTime() {
        return couponTime;
    }

    public int getCouponType() {
        return couponType;
    }

    public int getDateType() {
        return dateType;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public int getMinTotal() {
        return minTotal;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public void setAppropriateList(String appropriateList) {
        this.appropriateList = appropriateList;
    }

    public void setAppropriateType(int appropriateType) {
        this.appropriateType = appropriateType;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponTime(String couponTime) {
        this.couponTime = couponTime;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinTotal(int minTotal) {
        this.minTotal = minTotal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
