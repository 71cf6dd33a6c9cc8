/*
 * Holds one trend entry: a creation time, a link in h5Url and a title. All three are strings
 * stored as given, with no parsing of the time.
 */
package com.melvolio.fuel.entity;

public class TrendBean {

    private String creatTime;

    private String h5Url;

    private String title;

    public String getCreatTime() {
        return creatTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getTitle() {
        return title;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
